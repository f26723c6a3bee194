package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (ad service, not rebuilt): a load error, which the stand-in never gives. */
public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
