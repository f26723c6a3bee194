package com.ironsource.mediationsdk;

import android.app.Activity;

/** Stand-in for the IronSource ad SDK (ad service, not rebuilt): does nothing. */
public class IronSource {
    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
