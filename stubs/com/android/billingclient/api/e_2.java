package com.android.billingclient.api;

import java.util.List;

/** Stand-in for the Google Play billing library (billing service, not rebuilt), under the obfuscated
 * names that GooglePayUtils calls: the product query's parameters. */
public class e_2 {
    final List<String> skuList;

    private e_2(List<String> skuList) {
        this.skuList = skuList;
    }

    public static a_2 c() {
        return new a_2();
    }

    public static class a_2 {
        private List<String> skuList;

        public a_2 b(List<String> skuList) {
            this.skuList = skuList;
            return this;
        }

        /** The stand-in answers in-app and subscription queries alike. */
        public a_2 c(String skuType) {
            return this;
        }

        public e_2 a() {
            return new e_2(skuList);
        }
    }
}
