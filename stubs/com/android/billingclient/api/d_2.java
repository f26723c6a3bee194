package com.android.billingclient.api;

/** Stand-in for the Google Play billing library (billing service, not rebuilt), under the obfuscated
 * names that GooglePayUtils calls: a call's result, b() its code (0 OK, 1 user
 * cancelled), a() its message. */
public class d_2 {
    private final int responseCode;
    private final String debugMessage;

    d_2(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int b() {
        return responseCode;
    }

    public String a() {
        return debugMessage;
    }
}
