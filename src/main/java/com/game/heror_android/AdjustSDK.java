/*
 * Starts Adjust tracking once per process and tracks events by token. init reads the app token
 * from resources and fixes the environment to production. It attaches four listeners that only
 * write event and session results to the Android log, then passes the config to Adjust.onCreate.
 * The activity's onResume and onPause forward to Adjust separately.
 */
package com.game.heror_android;

import android.app.Activity;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.AdjustEventSuccess;
import com.adjust.sdk.AdjustSessionFailure;
import com.adjust.sdk.AdjustSessionSuccess;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnEventTrackingFailedListener;
import com.adjust.sdk.OnEventTrackingSucceededListener;
import com.adjust.sdk.OnSessionTrackingFailedListener;
import com.adjust.sdk.OnSessionTrackingSucceededListener;

public class AdjustSDK {
    private static String TAG = "AdjustSDK";

    private static AdjustSDK instance = null;

    public static void init(Activity activity)
    {
        // Later calls return at once, so only the first activity's token and config are used.
        if(instance != null)
        {
            return;
        }
        instance = new AdjustSDK();
        String appToken = activity.getString(R.string.adjust_app_token);

        Log.d(TAG, "init: appToken=" + appToken);
        // The environment is fixed to production; no other environment is chosen anywhere in this
        // method.
        String environment =AdjustConfig.ENVIRONMENT_PRODUCTION;
        AdjustConfig config = new AdjustConfig(activity, appToken, environment);

        // This silences only Adjust's internal logging; the Log.d calls in the listeners below
        // still write.
        config.setLogLevel(LogLevel.SUPRESS);
        //这个是不会在日志中打印任何日志。

        config.setOnEventTrackingSucceededListener(new OnEventTrackingSucceededListener() {
            @Override
            public void onFinishedEventTrackingSucceeded(AdjustEventSuccess eventSuccessResponseData) {
                Log.d(TAG, "onFinishedEventTrackingSucceeded: " + eventSuccessResponseData.toString());
            }
        });
        config.setOnEventTrackingFailedListener(new OnEventTrackingFailedListener() {
            @Override
            public void onFinishedEventTrackingFailed(AdjustEventFailure eventFailureResponseData) {
                Log.d(TAG, "onFinishedEventTrackingFailed: " + eventFailureResponseData.toString());
            }
        });
        config.setOnSessionTrackingSucceededListener(new OnSessionTrackingSucceededListener() {
            @Override
            public void onFinishedSessionTrackingSucceeded(AdjustSessionSuccess sessionSuccessResponseData) {
                Log.d(TAG, "onFinishedSessionTrackingSucceeded: " + sessionSuccessResponseData.toString());
            }
        });
        config.setOnSessionTrackingFailedListener(new OnSessionTrackingFailedListener() {
            @Override
            public void onFinishedSessionTrackingFailed(AdjustSessionFailure sessionFailureResponseData) {
                Log.d(TAG, "onFinishedSessionTrackingFailed: " + sessionFailureResponseData.toString());
            }
        });
        // The listeners are set before this call, so they are part of the config Adjust starts
        // with.
        Adjust.onCreate(config);
    }
    /**
     * Tracks on the caller's thread, unlike AppActivity.logAdjustEvent, which posts to the UI
     * thread; it does not check whether init has run.
     */
    public static void Event_Adjust(String eventToken)
    {
        Adjust.trackEvent(new AdjustEvent(eventToken));
    }
}
