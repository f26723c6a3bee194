package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/** Stand-in for UMeng's analytics (analytics service, not rebuilt): logs each event. */
public class MobclickAgent {
    public static void onEvent(Context context, String eventId) {
        Log.d("MobclickAgent", "onEvent: " + eventId);
    }
}
