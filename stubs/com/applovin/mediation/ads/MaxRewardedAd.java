package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/** Stand-in for AppLovin MAX (ad service, not rebuilt): a rewarded ad; the user is rewarded before
 * it is hidden. */
public class MaxRewardedAd extends MaxFullscreenAd {
    private MaxRewardedAd() {
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd();
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    @Override
    void onDisplayed() {
        ((MaxRewardedAdListener) listener).onUserRewarded(ad, new MaxReward());
    }
}
