package com.android.billingclient.api;

/** Stand-in for the Google Play billing library (billing service, not rebuilt), under the obfuscated
 * names that GooglePayUtils calls: the purchase flow's parameters. */
public class c_2 {
    final SkuDetails skuDetails;

    private c_2(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    public static Builder b() {
        return new Builder();
    }

    public static class Builder {
        private SkuDetails skuDetails;

        public Builder b(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        public c_2 a() {
            return new c_2(skuDetails);
        }
    }
}
