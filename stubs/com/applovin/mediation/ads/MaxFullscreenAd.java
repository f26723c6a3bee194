package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

/** Stand-in for AppLovin MAX (ad service, not rebuilt): what the full-screen ads share. A load
 * succeeds on a later turn of the main looper and tells the listener; a show of a loaded ad tells
 * the listener that it is displayed, then hidden. */
abstract class MaxFullscreenAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    final MaxAd ad = new MaxAd();
    MaxAdListener listener;
    private boolean loaded;

    public void loadAd() {
        handler.post(() -> {
            loaded = true;
            listener.onAdLoaded(ad);
        });
    }

    public boolean isReady() {
        return loaded;
    }

    public void showAd() {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.onAdDisplayed(ad);
        onDisplayed();
        listener.onAdHidden(ad);
    }

    /** What happens while the ad is on screen. */
    void onDisplayed() {
    }
}
