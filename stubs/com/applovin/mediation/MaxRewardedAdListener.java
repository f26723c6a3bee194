package com.applovin.mediation;

/** Stand-in for AppLovin MAX (ad service, not rebuilt): what a rewarded ad tells the game. */
public interface MaxRewardedAdListener extends MaxAdListener {
    void onRewardedVideoStarted(MaxAd ad);

    void onRewardedVideoCompleted(MaxAd ad);

    void onUserRewarded(MaxAd ad, MaxReward reward);
}
