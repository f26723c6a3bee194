/*
 * Shows an anchored adaptive banner at the bottom center of the activity's frame layout. The first
 * show call builds the AdView, attaches it and reuses it afterwards. Every show makes the banner
 * visible and requests a fresh ad, while hide only makes it invisible. Load results and clicks go
 * through AdBannerListener into the shared AdBase bookkeeping.
 */
package com.game.ad;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.game.heror_android.AppActivity;
import com.game.heror_android.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdBanner extends AdBase {

    private static final String TAG = "===AdBanner: ";
    private AdBanner() {

    }
    /**
     * Null until the first show. load dereferences it, so load must not run before show has been
     * called once.
     */
    AdView mAdView;

    /**
     * Makes sure the view is created and attached once, so repeated show calls never add a second
     * AdView.
     */
    boolean hasInited=false;

    public AdBanner(AppActivity appActivity) {
        adType = 0;
        name = "AdBanner";
        this.appActivity = appActivity;
    }
    @Override
    public void load() {
        mAdView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public boolean isReady()
    {
        // Always false for the banner, because show loads it on demand instead of preloading.
        return false;
    }

    @Override
    public void show(int location) {
        super.show(location);
        if (!hasInited) {
            mAdView = new AdView(appActivity);
            mAdView.setAdSize(getAdSize());
            mAdView.setAdUnitId(appActivity.getString(R.string.admob_banner_unit_id));
            mAdView.setAdListener(new AdBannerListener(this));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            appActivity.getFrameLayOut().addView(mAdView, params);
            hasInited = true;
        }
        mAdView.setVisibility(View.VISIBLE);
        // Each show requests a new ad even if one is already on screen. The listener turns each
        // successful load into a close of the previous display and an open of the new one.
        load();
    }

    public void hide(){
        if (mAdView != null) {
            // Invisible, not gone: the banner keeps its layout space instead of being removed.
            mAdView.setVisibility(View.INVISIBLE);
        }
    }


    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = appActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts physical pixels to density-independent pixels, the unit the adaptive size call
        // takes. For example, 1080 px at density 3.0 gives 360 dp.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(appActivity, adWidth);
    }

}
