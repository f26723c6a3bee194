package com.android.billingclient.api;

/** Stand-in for the Google Play billing library (billing service, not rebuilt), under the obfuscated
 * names that GooglePayUtils calls: a product, b() its id. */
public class SkuDetails {
    private final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }

    public String b() {
        return sku;
    }

    @Override
    public String toString() {
        return "SkuDetails: " + sku;
    }
}
