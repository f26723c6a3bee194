package com.adjust.sdk;

import android.util.Log;

/** Stand-in for the Adjust SDK (analytics service, not rebuilt): logs what it receives; trackEvent also
 * tells the config's event-success listener. */
public class Adjust {
    private static final String TAG = "Adjust";
    private static AdjustConfig config;

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
        Log.d(TAG, "onCreate: appToken=" + adjustConfig.appToken + " environment=" + adjustConfig.environment);
    }

    public static void trackEvent(AdjustEvent event) {
        Log.d(TAG, "trackEvent: " + event.eventToken);
        if (config != null && config.onEventTrackingSucceededListener != null) {
            config.onEventTrackingSucceededListener.onFinishedEventTrackingSucceeded(new AdjustEventSuccess(event.eventToken));
        }
    }

    public static void onResume() {
        Log.d(TAG, "onResume");
    }

    public static void onPause() {
        Log.d(TAG, "onPause");
    }
}
