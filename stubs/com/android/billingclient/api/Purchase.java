package com.android.billingclient.api;

/** Stand-in for the Google Play billing library (billing service, not rebuilt), under the obfuscated
 * names that GooglePayUtils calls: a purchase: b() its product id, c() its
 * token, e() whether it is acknowledged. */
public class Purchase {
    private final String sku;
    private final String purchaseToken;
    private final boolean acknowledged;

    Purchase(String sku, String purchaseToken, boolean acknowledged) {
        this.sku = sku;
        this.purchaseToken = purchaseToken;
        this.acknowledged = acknowledged;
    }

    public String b() {
        return sku;
    }

    public String c() {
        return purchaseToken;
    }

    public boolean e() {
        return acknowledged;
    }
}
