package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/** Stand-in for UMeng's set-up (analytics service, not rebuilt): logs what it receives. */
public class UMConfigure {
    private static final String TAG = "UMConfigure";
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appkey, String channel) {
        Log.d(TAG, "preInit: appkey=" + appkey + " channel=" + channel);
    }

    /**
     * Only logs, dropping pushSecret; UMeng's init sets up its SDK instead.
     */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        Log.d(TAG, "init: appkey=" + appkey + " channel=" + channel + " deviceType=" + deviceType);
    }
}
