package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (ad service, not rebuilt): the settings that every request uses. */
public class MobileAds {
    private static RequestConfiguration requestConfiguration;

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
