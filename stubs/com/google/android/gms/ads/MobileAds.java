package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (ad service, not rebuilt): the SDK's settings, which the stand-in's
 * ads do not need. */
public class MobileAds {
    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
