/*
 * Loads and shows app-open ads, trying the unit IDs from the admob_app_open_ids string array one
 * after another. startLoad starts at the last ID, and fetchAd steps back one ID after each failed
 * load. Once every ID has failed, it reports onLoadFailed and schedules a new pass after 5
 * seconds. A loaded ad is kept until it is shown; after a dismissal or a failed show it is dropped
 * and a reload runs 1 second later. show goes through the base class first, and the full-screen
 * callbacks report to onOpen and onClose.
 */
package com.game.ad;

import android.os.Handler;
import android.util.Log;

import com.game.heror_android.AppActivity;
import com.game.heror_android.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;

public class AdmobOP extends AdBase
{
    private static final String TAG = "===AdmobOP";
    private AppOpenAd appOpenAd = null;
    /**
     * The most recently constructed object; the load callback and isAdAvailable read and write the
     * ad through it rather than through this.
     */
    private static AdmobOP instance = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;

    public AdmobOP(  AppActivity _appActivity)
    {
        // Order matters here: instance is set before load so the load callback can store the ad.
        // adids, set up by its field initializer before this body runs, is filled before load
        // reads it.
        adType = 2;
        instance = this;
        appActivity = _appActivity;
        name = "AdmobOP";
        initAllAds();
        load();
    }

    @Override
    public void load() {

        // With no IDs nothing is requested, so isReady stays false.
        if( adids.size() <= 0)
            return ;
        startLoad();
    }

    @Override
    public void show(int type)
    {
        Log.d(TAG, "show: ");
        super.show( type);

        showAdIfAvailable();

    }

    public void fetchAd() {
        // Have unused ad, no need to fetch another.

        if (isAdAvailable()) {
            return;
        }

        // Each fetchAd creates a new callback, so a failure retries with the previous ID under a
        // fresh callback.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // Called when an app open ad has loaded.
                       instance.appOpenAd = ad;
                       onLoadSuccess();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Called when an app open ad has failed to load.
                        Log.d(TAG, "onAdFailedToLoad: " + loadAdError.toString());

                        // Worked example: with three IDs the pass starts at index 2; failures move
                        // it to 1, then 0, then -1, which ends the pass.
                        currentIndex --;
                        if( currentIndex < 0 )
                        {
                            startLoadWithDelay(5);
                            onLoadFailed("admob background failed");
                            return ;
                        }
                        fetchAd();
                    }

                };
        AdRequest request = getAdRequest();
        // Requests a portrait app-open ad for the current unit ID, with the activity as context.
        AppOpenAd.load(
                appActivity, adids.get(currentIndex), request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }
    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowing && isAdAvailable()) {
            Log.d(TAG, "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            // Set the reference to null so isAdAvailable() returns false.
                            onClose();
                            appOpenAd = null;
                            // Reloads one second after dismissal, so a fresh ad can be ready for
                            // the next background show.
                            startLoadWithDelay(1);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when fullscreen content failed to show. The failed ad is
                            // dropped and a new one loaded, as after a dismissal.
                            appOpenAd = null;
                            startLoadWithDelay(1);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            onOpen();
                        }
                    };
            // The callback is attached before show so the open, dismiss and failure events are
            // received.
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(appActivity);
        }
        else {
            Log.d(TAG, "Can not show ad.");

        }
    }

    void startLoad() {
        Log.d(TAG, "startLoad()");
        // Restarts from the last ID on every pass, including the delayed retries after a full
        // failure or a dismissal.
        totalNum = adids.size();
        currentIndex = totalNum - 1;
        fetchAd();
    }


    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Unit IDs in resource order, filled once by initAllAds from the constructor.
     */
    ArrayList<String> adids = new ArrayList<String>();
    int currentIndex = 0;
    int totalNum = 0;

    void initAllAds()
    {
        for (String id : appActivity.getResources().getStringArray(R.array.admob_app_open_ids))
            push_ad(id);
    }
    void push_ad(String str )
    {
        adids.add(str);
    }

    public  boolean isAdAvailable() {
        // Reads through the static instance, so it reflects the most recently constructed object.
        return instance.appOpenAd != null;
    }
    @Override
    public boolean isReady() {
        return isAdAvailable();
    }

    void startLoadWithDelay(float seconds)
    {
        // Posted to the UI thread first so the new Handler binds to the main looper; this needs
        // AdSDK.instance to be set. For example, seconds 5 gives a 5000 ms delay.
        AdSDK.instance.appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startLoad();
                    }
                }, (long) (seconds * 1000));
            }
        });

    }

}
