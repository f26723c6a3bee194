package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (ad service, not rebuilt): an error, given when an app-open ad fails to show. */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}
