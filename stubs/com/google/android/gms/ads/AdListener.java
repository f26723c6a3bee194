package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (ad service, not rebuilt): what a banner tells the game. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }
}
