/*
 * Wraps an AppLovin MAX interstitial that starts loading in its constructor and reloads itself
 * after each close, failed display or failed load. Listener callbacks feed AdBase: display calls
 * onOpen, hide calls onClose and then reloads, and a click calls onClick. Failed loads are retried
 * with exponential backoff, and the retry count resets on a successful load. show records the
 * location and calls showAd without checking isReady itself.
 */
package com.game.ad;

import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.game.heror_android.AppActivity;
import com.game.heror_android.R;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class AdInterstitial extends AdBase {

    private static final String TAG = "===AdInterstitial: ";
    /**
     * Counts load failures since the last success and sets the backoff delay.
     */
    private int retryAttempt;
    public AdInterstitial(AppActivity appActivity) {
        adType=1;
        this.appActivity = appActivity;
        name = "AdInterstitial";
        isShowing=false;

        interstitialAd = new MaxInterstitialAd( appActivity.getString(R.string.applovin_interstitial_mediation), appActivity );
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdDisplayed(MaxAd ad) {
                isShowing=true;
                onOpen();
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                onClose();
                isShowing=false;
                AdSDK.lastShowTime = Calendar.getInstance().getTimeInMillis();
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
                // The delay is 2^min(6, attempts) seconds: 2 s after the first failure, 4 s after
                // the second, and capped at 64 s from the sixth failure on.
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
                // Requests a fresh ad after a failed display.
                load();
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                retryAttempt = 0;
                onLoadSuccess();
            }
        } );

        // The first load starts here, so an ad can be ready before the first show.
        load();
    }

    @Override
    public boolean isReady() {
        return interstitialAd.isReady();
    }

    float interstitialCd=30.f;
    MaxInterstitialAd interstitialAd;

    @Override
    public void load() {
        Log.d(TAG, "load: ");
        interstitialAd.loadAd();
    }

    @Override
    public void show(int _location)
    {
        super.show(_location);
        interstitialAd.showAd();
    }
}
