package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (ad service, not rebuilt): what a full-screen ad tells the game. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
