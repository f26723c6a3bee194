/*
 * Main Cocos2d-x activity of the game, which also acts as a static bridge for analytics events,
 * Google purchases, localized text, vibration and device data. onCreate records whether this is
 * the first launch and starts Umeng, ads, Adjust and Firebase. It then lays a full-screen frame
 * over the content for native video players. Resume and pause are forwarded to Adjust, IronSource
 * and each registered player. Many static helpers read the instance set in onCreate, and the
 * event-logging helpers post their work to the UI thread.
 */
package com.game.heror_android;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.widget.FrameLayout;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.billingclient.api.BillingClient;
import com.bz.simplesdk.adviewabroad.AdViewAbroad;
import com.bz.simplesdk.adviewdomestic.AdViewDomestic;
import com.facebook.appevents.AppEventsLogger;
import com.game.ad.AdSDK;
import com.game.lib.IntenetUtil;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ironsource.mediationsdk.IronSource;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.LinkedList;
import java.util.Locale;

import deviceinfo.DeviceInfo;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.ResizeLayout;
import org.json.JSONException;
import org.json.JSONObject;

public class AppActivity extends Cocos2dxActivity{

    /**
     * Set in onCreate only when this activity is the task root; helpers that read it before then
     * dereference null.
     */
    public static AppActivity instance = null;
    private static final String TAG = "===AppActivity";
    /**
     * Replaced on each payGoogle call.
     */
    private static GooglePayUtils googlePay;
    public static float delay;

    static {
        System.loadLibrary("MyGame");
    }

    private FirebaseAnalytics mFirebaseAnalytics;
    AppEventsLogger facebookLogger;
    /**
     * Static so the static vibrate can reach it; it is assigned in onCreate.
     */
    public static Vibrator myVibrator;
    private static final int RC_LEADERBOARD_UI = 9004;

    protected FrameLayout videoLayout;
    /**
     * Filled by addNativeVideoPlayer; resume and pause go to each player in insertion order.
     */
    private LinkedList<NativeVideoPlayer> videoPlayers = new LinkedList();

    public FrameLayout getVideoLayout(){
        return videoLayout;
    }
    public static AppActivity getinstance(){
        return instance;
    }
    private static final int RC_SIGN_IN = 7;
    private BillingClient billingClient;
    /**
     * Counts resumes but stops at 1: the first onResume raises 0 to 1, and later ones leave it
     * unchanged.
     */
    int loginTime = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the Google sign-in request code; any exception while reading the result is
        // caught and ignored, so it does not escape the callback.
        if (requestCode == RC_SIGN_IN) {
            try {
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                if (result.isSuccess()) {
                    // The signed in account is stored in the result.
                    result.getSignInAccount();
                } else {
                    result.getStatus().getStatusMessage();
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        AdViewDomestic.run(this);
        AdViewAbroad.run(this);

        super.setEnableVirtualButton(false);
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate: ");

        // A non-root instance skips all setup below, so instance, the SDKs and the video layout
        // are not set from it.
        if (!isTaskRoot()) {
            return;
        }
        instance = this;
        facebookLogger = AppEventsLogger.newLogger(this);
        mFirebaseAnalytics =
                FirebaseAnalytics.getInstance(this);

        myVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // The value is read before it is written. On the first run the stored flag defaults to
        // false, so isFirstLaunch becomes true; the write makes later launches see false.
        isFirstLaunch = Cocos2dxHelper.getBoolForKey("appFirstLaunch", false) == false;
        Cocos2dxHelper.setBoolForKey("appFirstLaunch", true);

        inits();

        videoLayout = new FrameLayout(this);
        FrameLayout.LayoutParams videoLayoutParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Added over the existing content at full size, so native video players have a layer to be
        // placed in.
        this.addContentView(videoLayout, videoLayoutParam);
    }

    public ResizeLayout getFrameLayOut(){
        return mFrameLayout;
    }

    /**
     * On a first launch this stays true for 100 ms after inits; otherwise inits clears it at once.
     */
    public boolean isFirstNoAdTime = true;
    public boolean isFirstLaunch = false;
    private void  setAdDelay()
    {
        // The Handler is created on the thread running onCreate, so the flag is cleared on that
        // thread's looper.
        new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isFirstNoAdTime = false;
                    }
                }, 100L);
    }
    private void  initSDKs()
    {
        Log.d(TAG, "initSDKs: ");
        // Umeng is pre-initialized and then initialized with the same key and the channel
        // "Google"; ads, Adjust and Firebase follow in that order.
        UMConfigure.preInit(this, getString(R.string.um_app_key), "Google");
        UMConfigure.init(this, getString(R.string.um_app_key), "Google", UMConfigure.DEVICE_TYPE_PHONE, "");
        AdSDK.init(this);
        AdjustSDK.init(this);
        FireBaseSDK.init(this);
    }

    private void inits()
    {
        Log.d(TAG, "inits: ");
        // Worked example: on a first launch isFirstNoAdTime is cleared 100 ms later; on any other
        // launch it is cleared before the SDKs start.
        if(isFirstLaunch)
        {
            setAdDelay();
        }
        else
        {
            isFirstNoAdTime = false;
        }

         initSDKs();
    }
    @Override
    protected void onResume() {
        super.onResume();
        Adjust.onResume();
        IronSource.onResume(this);
        // Forwards resume to each registered native video player.
        for (NativeVideoPlayer vp : videoPlayers) {
            vp.onResume();
        }
        Log.d(TAG, "onResume: " + "deviceno="+getDeviceNo());
        GoogleApiAvailability gam = GoogleApiAvailability.getInstance();
        gam.isGooglePlayServicesAvailable(this.getBaseContext());
        if(loginTime <= 0 )
        {
            loginTime++;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        Adjust.onPause();
        IronSource.onPause(this);
        for (NativeVideoPlayer vp : videoPlayers) {
            vp.onPause();
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }
    
    public void addNativeVideoPlayer(NativeVideoPlayer vp){
        videoPlayers.add(vp);
    }
    public void removeNativeVideoPlayer(NativeVideoPlayer vp){
        videoPlayers.remove(vp);
    }

     public static void logAdjustEvent(String token)
    {

        // Posted to the UI thread; the token is captured by the runnable.
        instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdjustEvent event = new AdjustEvent(token);
                Adjust.trackEvent(event);

            }
        });

    }

    public static void  logUmengEvent(String eventName)
    {

        instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Uses the activity as the Umeng context.
                MobclickAgent.onEvent(instance, eventName);
            }
        });
    }
    public static void  logFacebookEvent(String eventName)
    {
        instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Uses the logger created in onCreate, so it needs instance to be set.
                instance.facebookLogger.logEvent(eventName);
            }
        });
    }
    public static void logFireBaseEvent(String eventName)
    {
            Log.d(TAG, "logFireBaseEvent: " + eventName);
            instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty Bundle is passed, so no parameters are attached to the event.
                Bundle bundle = new Bundle();
                instance.mFirebaseAnalytics.logEvent(eventName, bundle);
            }
        });
    }
    /**
     * Each call builds a new GooglePayUtils for the product as an in-app purchase and starts it.
     * Synchronized on the class, so concurrent calls run one at a time.
     */
    public static synchronized void payGoogle(String productId){
        googlePay =new GooglePayUtils(instance, "", productId,"inapp");
        googlePay.pay();
    }

    /**
     * Reads and parses language.json from assets on every call; nothing is cached between calls.
     */
    public static synchronized String getText(final String key)
    {
        return instance.readTextFromJson(key);
    }

    private String readTextFromJson(String key)
    {
        try
        {
            InputStream is = getAssets().open("language.json");
            InputStreamReader isr = new InputStreamReader(is, "UTF-8");
            BufferedReader br = new BufferedReader(isr);
            StringBuilder builder = new StringBuilder();
            String line;
            // readLine drops line breaks, so the lines are joined directly; in JSON those breaks
            // are only whitespace between tokens, so parsing is unaffected.
            while ((line = br.readLine()) != null)
            {
                builder.append(line);
            }
            isr.close();
            br.close();
            String jsonstr =  builder.toString();
            JSONObject obj = new JSONObject(jsonstr);
            return getTextFromJsonObj(obj, key);
        }
        catch (  UnsupportedEncodingException e )
        {
            e.printStackTrace();
        }
        catch (  IOException e)
        {
            e.printStackTrace();
        }
        catch (  JSONException e)
        {
            e.printStackTrace();
        }
        // Reached on any read, encoding or JSON error, including a missing language or key, so
        // callers get "" instead of an exception.
        return "";
    }

    /**
     * Expects top-level language codes that map to objects of key to text. For example, with
     * locale language "fr" and no "fr" entry, the "en" object is used.
     */
    private String getTextFromJsonObj(JSONObject textsByLanguage, String key) throws JSONException {
        JSONObject langObj = null;
        // The bare language code without a region, so zh_CN and zh_TW both look up "zh".
        String language =  Locale.getDefault().getLanguage();
        if(textsByLanguage.has(language))
            langObj = textsByLanguage.getJSONObject(language);
        else
            langObj = textsByLanguage.getJSONObject("en");
        return  langObj.getString(key);

    }
    public static synchronized void vibrate(int time)

    {
        Log.d(TAG, "vibrator11: ");
        // time is in milliseconds; myVibrator must already be set by onCreate.
        myVibrator.vibrate(time);
    }

    public static synchronized String getModel()
    {
        String model = Build.MODEL;
        Log.d(TAG, "getModel: " + "型号" + model);
        return model;
    }


    public static synchronized String getBrand()
    {
        String brand = Build.BRAND;
        Log.d(TAG, "getBrand: " + "品牌" + brand);
        return brand;
    }
    public static synchronized String getOSVersion()
    {
        // SDK_INT turned into text, for example API level 30 gives "30".
        String osVersion = "" + android.os.Build.VERSION.SDK_INT;
        Log.d(TAG, "getOSVersion: " + "操作系统的版本号为："+osVersion);
        return osVersion;
    }
    public static synchronized  String getIntenetState()
    {
        // Each named network state has its text. Any other code returns "unknown".
        int networkState = IntenetUtil.getNetworkState(instance);
        if(networkState == IntenetUtil.NETWORK_NONE)
        {
            return "none";
        }
        else if(networkState == IntenetUtil.NETWORK_WIFI)
        {
            return "wifi";
        }
        else if(networkState == IntenetUtil.NETWORK_2G)
        {
            return "2g";
        }
        else if(networkState == IntenetUtil.NETWORK_3G)
        {
            return "3g";
        }
        else if(networkState == IntenetUtil.NETWORK_4G)
        {
            return "4g";
        }
        return "unknown";
    }


    public static synchronized String getDeviceNo()
    {
        // The first entry is the general device ID from Umeng's DeviceConfig; it is null if that
        // lookup failed.
        String id = getTestDeviceInfo(instance)[0];
        Log.d(TAG, "getDeviceNo: "  + id );
        return id;
    }

    /**
     * 获取用于测试的设备 id
     *
     * @param context
     * @return 由 deviceid 和 mac 组成的数组
     */
    public static String[] getTestDeviceInfo(Context context) {
        // Entries stay null when context is null or a lookup throws; if getMac throws, the device
        // ID already read is kept.
        String[] deviceInfo = new String[2];
        if (context != null) {
            try {
                deviceInfo[0] = DeviceConfig.getDeviceIdForGeneral(context);
                deviceInfo[1] = DeviceConfig.getMac(context);
            } catch (Exception e) {}
        }
        return deviceInfo;
    }

    public static synchronized String getAppVersion() {
        return instance.getAppVersionName(instance);
    }
    public String getAppVersionName(Context context) {
        String versionName="";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Returns "" when the package cannot be found.
            versionName = "";
        }
        return versionName;
    }

    public static synchronized boolean isFirstLaunch() {
        // Returns the value set in onCreate.
        return instance.isFirstLaunch;
    }

    public synchronized static String  getAppVersionName() {
        // Static overload that delegates to DeviceInfo, separate from the PackageManager-based
        // instance method above.
        return DeviceInfo.getInstance().getAppVersionName(instance);
    }
    public synchronized static String  getIdfa() {
        // Delegates to DeviceInfo with the current instance as context.
        return DeviceInfo.getInstance().getIdfa(getinstance());
    }


}
