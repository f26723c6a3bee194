package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

/** Stand-in for Facebook's app events logger (analytics service, not rebuilt): logs each event. */
public class AppEventsLogger {
    private static final String TAG = "AppEventsLogger";

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        Log.d(TAG, "logEvent: " + eventName);
    }
}
