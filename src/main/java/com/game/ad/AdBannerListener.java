/*
 * Forwards banner ad events to AdBanner's AdBase callbacks and treats each successful load as the
 * start of a new display.
 */
package com.game.ad;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

class AdBannerListener extends AdListener {
    final AdBanner banner;


    AdBannerListener(AdBanner banner)
    {
        super();
        this.banner = banner;
    }

    @Override
    public void onAdLoaded() {
        banner.onLoadSuccess();
        // startTime stays -1 until the first onOpen, so the first load only opens. Each later load
        // first closes and reports the previous display period.
        if (banner.startTime > 1) {
            banner.onClose();

        }
        banner.onOpen();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        banner.onLoadFailed(loadAdError.getMessage());
    }

    @Override public void onAdOpened() {
    }

    @Override public void onAdClosed() {
    }

    @Override public void onAdClicked() {
        banner.onClick();
    }

}
