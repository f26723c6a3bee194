package com.bz.simplesdk.adviewdomestic;

import android.app.Activity;

/** Stand-in for the simplesdk ad view (ad service, not rebuilt): does nothing. */
public class AdViewDomestic {
    public static void run(Activity activity) {
    }
}
