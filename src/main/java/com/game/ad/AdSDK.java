/*
 * Static entry point for the game's ads. init builds one instance that holds the activity,
 * registers Google Mobile Ads test devices, starts AppLovin, and creates the banner, interstitial,
 * app-open and rewarded ad objects. Interstitial, background (app-open) and rewarded shows all
 * write the shared lastShowTime. The interstitial and background checks then refuse for adCd
 * seconds after that time. Shows are posted to the activity's UI thread, and two native methods
 * from the MyGame library receive close results.
 */
package com.game.ad;

import android.os.Handler;
import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.game.heror_android.AppActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class AdSDK
{
    /**
     * The activity given to init; shows, and AdmobOP's delayed reloads, run on its UI thread.
     */
    public AppActivity appActivity;

    /**
     * Cooldown in seconds between full-screen shows, compared in milliseconds as adCd*1000, so 3
     * means 3000 ms.
     */
    int adCd = 3;

    private static final String TAG = "===AdSDK: ";
    /**
     * Epoch milliseconds of the latest interstitial, background or rewarded show; it starts at
     * zero, so the cooldown check passes before the first show.
     */
    static long lastShowTime = 0;
    /**
     * Assigned once by init; every static method below dereferences it, so init must run before
     * any of them.
     */
    public static AdSDK instance = null;
    private AdBase admobOP;
    private AdBase interstitial, rewarded;
    AdBase banner;
    private Handler handler = new Handler();

    static {
        System.loadLibrary("MyGame");
    }

    AdSDK()
    {

    }

    public static void init(AppActivity _activity)
    {
        // A second init is ignored, which keeps the first activity and ad objects.
        if(instance != null)
        {
            return;
        }
        instance = new AdSDK();
        instance.appActivity = _activity;

        List<String> testDeviceIds = Arrays.asList("04891B0EC1783DF133E87D80C2D9A45B", "4AF06BDD556D74645D32BA2E92FC8621",
                "9BF97EA749D5FC4D38E9481E290D0F87","BB79E0E96C51D3BC838A89905946FB70","A56800B42028D1BFCB18B42D12867E27",
                "DCE64EF9A3D903A2DCEE304923AF9E69","B3EE4BCC1EFDCB04FCBAF16AEB7C7D6E","13EB5F8E6AA8CBC30E097B061DA19B21");
        // Registered before any ad object is created, so their first requests already use this
        // configuration.
        RequestConfiguration configuration =    new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        AppLovinSdk appLovinSdk =  AppLovinSdk.getInstance(_activity);
        // Selects MAX as AppLovin's mediation provider; the initialization listener does nothing
        // with the result.
        appLovinSdk.setMediationProvider("max");
        AppLovinSdk.initializeSdk(_activity, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
            }
        });

        // Created after instance is assigned, because AdmobOP starts loading in its constructor
        // and its retry path reads AdSDK.instance.
        instance.banner = new AdBanner(_activity);
        instance.interstitial = new AdInterstitial(_activity);
        instance.admobOP = new AdmobOP(_activity);
        instance.rewarded = new AdRewarded(_activity);

    }

    /**
     * True only when no interstitial, app-open or rewarded ad is showing, the cooldown has passed,
     * and an app-open ad is loaded.
     */
    public static synchronized boolean isBackgroundReady() {

        if( instance.interstitial.isShowing ||
            instance.admobOP.isShowing ||
            instance.rewarded.isShowing)
        {
            return false;
        }
        // Worked example: with lastShowTime 10000 and now 13000, the difference 3000 <= 3000 means
        // not ready; at 13001 the check passes.
        if( Calendar.getInstance().getTimeInMillis() - lastShowTime <= instance.adCd*1000)
        {
            return false;
        }

        return instance.admobOP.isReady();

    }
    /**
     * Same cooldown as the background check, but only the interstitial's own showing flag is
     * tested.
     */
    public static synchronized boolean isInterstitialReady() {
        if( Calendar.getInstance().getTimeInMillis() - lastShowTime <= instance.adCd*1000)
        {
            return false;
        }
        if( instance.interstitial.isShowing )
        {
            return false;
        }
        return instance.interstitial.isReady();
    }

    public static void showInterstitial(int type) {
        if( !isInterstitialReady())
            return;

        // The time is written before the show is posted, so a second call within the cooldown is
        // refused even before the ad opens.
        lastShowTime = Calendar.getInstance().getTimeInMillis();
        instance.appActivity.runOnUiThread(new AdShowTask(instance.interstitial, type));
    }

    public static void showBackground(int type)
    {
        Log.d(TAG, "showBackground: ");
        if( !isBackgroundReady())
            return;

        AdBase ad = null;
        // isBackgroundReady already required a loaded app-open ad; this re-check picks the ad, and
        // if it is gone nothing is shown or stamped.
        if( instance.admobOP.isReady()  )
            ad = instance.admobOP;


        if( ad != null )
        {
            lastShowTime = Calendar.getInstance().getTimeInMillis();
            final AdBase ad_ = ad;
            instance.appActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                     ad_.show(type);
                }
            });
        }

    }
    private  void realShowBackground(int type)
    {
        Log.d(TAG, "realShowBackground: ");

    }
    /**
     * The banner show is posted to the UI thread through BannerShowTask; hideBanner instead runs
     * on the caller's thread and casts banner to AdBanner.
     */
    public static void showBanner(int type) {
        instance.appActivity.runOnUiThread(new BannerShowTask(type));
    }

    public static void hideBanner()
    {
        ((AdBanner)instance.banner).hide();
    }

    /**
     * Rewarded readiness ignores the cooldown and the other ads' showing flags.
     */
    public static synchronized boolean isRewardedReady() {
        return  instance.rewarded.isReady();
    }
    public static void showRewarded(int type)  {

        if( !instance.rewarded.isReady())
            return;

        // Writing the time here makes interstitial and background shows wait the cooldown after a
        // rewarded show.
        lastShowTime = Calendar.getInstance().getTimeInMillis();

        instance.appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                instance.rewarded.show(type);
            }
        });

    }
    /**
     * Both methods are implemented in the native MyGame library.
     */
    public static native void adClosed(int location, String startTime, String endTime, int duration, int isClicked);

    public static native void rewardedClosed(int type);
}
