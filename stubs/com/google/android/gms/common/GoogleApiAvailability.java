package com.google.android.gms.common;

import android.content.Context;

/** Stand-in for Google Play services (not rebuilt): the service is always missing. */
public class GoogleApiAvailability {
    /** ConnectionResult.SERVICE_MISSING */
    public static final int SERVICE_MISSING = 1;
    private static final GoogleApiAvailability instance = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return instance;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return SERVICE_MISSING;
    }
}
