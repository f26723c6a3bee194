package com.bz.simplesdk.adviewabroad;

import android.app.Activity;

/** Stand-in for the simplesdk ad view (ad service, not rebuilt): does nothing. */
public class AdViewAbroad {
    public static void run(Activity activity) {
    }
}
