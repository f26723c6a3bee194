/*
 * Wraps an AppLovin MAX rewarded ad with the same preload, backoff and reload-after-close cycle as
 * the interstitial, and adds reward reporting. isFinish is cleared when the ad is displayed and
 * set when the SDK grants the reward. It is read when the ad is hidden, to tell
 * AdSDK.rewardedClosed whether the player earned the reward. The close statistics go out through
 * onClose before the reward result, and a new ad is requested after both.
 */
package com.game.ad;

import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.game.heror_android.AppActivity;
import com.game.heror_android.R;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class AdRewarded extends AdBase {

    private static final String TAG = "===AdRewarded: ";
    private MaxRewardedAd rewardedAd;
    /**
     * True only if onUserRewarded fired during the current display.
     */
    boolean isFinish;
    private int retryAttempt;
    public AdRewarded(final AppActivity appActivity) {
        adType=3;
        this.isFinish=false;
        this.appActivity = appActivity;
        name = "AdRewarded";

        // Takes the SDK's rewarded ad instance for the unit id in the string resource.
        rewardedAd = MaxRewardedAd.getInstance( appActivity.getString( R.string.applovin_rewarded_mediation ), appActivity );
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onRewardedVideoStarted(MaxAd ad) {

            }

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {

            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                isFinish=true;
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                // Cleared on each display so that a reward from an earlier showing cannot carry
                // over.
                isFinish=false;
                isShowing = true;
                onOpen();
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                onClose();
                isShowing = false;
                AdSDK.lastShowTime = Calendar.getInstance().getTimeInMillis();
                // 1 if the reward was granted before the ad was hidden, otherwise 0.
                int value=0;
                if(isFinish){
                    value=1;
                }

                Log.d(TAG, "onRewardedVideoAdClosed: value="+value);
                AdSDK.rewardedClosed(value);
                load();
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                onClick();
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                onLoadFailed(error.getMessage());

                retryAttempt++;
                // Same backoff as the interstitial: 2, 4, 8, 16 and 32 seconds, then 64 seconds
                // for each later failure until a load succeeds.
                long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryAttempt ) ) );

                new Handler().postDelayed( new Runnable() {
                    @Override
                    public void run()
                    {
                        load();
                    }
                }, delayMillis );
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                load();
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                retryAttempt = 0;
                onLoadSuccess();
            }
        } );

        // Preloads in the constructor, and isReady reports when an ad can be shown.
        load();
    }
    @Override
    public boolean isReady() {
        return rewardedAd.isReady();
    }

    @Override
    public void load() {
        rewardedAd.loadAd();
    }

    @Override
    public void show(int _location) {
        super.show(_location);
        rewardedAd.showAd();
    }
}
