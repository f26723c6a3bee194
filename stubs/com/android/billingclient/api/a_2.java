package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import f1.b_2;
import f1.h_2;
import f1.i_2;

/** Stand-in for the Google Play billing library (billing service, not rebuilt), under the obfuscated
 * names that GooglePayUtils calls: the client. Connecting answers OK; a query
 * answers one product for each non-empty id asked for; the purchase flow answers unpaid (the
 * purchases listener gets code 1 and no purchase) unless a test's own call to setPaid has set it to
 * paid, then one unacknowledged purchase of that product; consume and acknowledge answer OK. */
public class a_2 extends BillingClient {
    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static boolean paid = false;
    private static int purchaseCount = 0;
    private final h_2 purchasesUpdatedListener;

    private a_2(h_2 purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /** For tests only: whether the purchase flow ends paid. */
    public static void setPaid(boolean value) {
        paid = value;
    }

    public static Builder d(Context context) {
        return new Builder();
    }

    public static class Builder {
        private h_2 listener;

        /** Pending purchases are enabled; the stand-in makes none. */
        public Builder b() {
            return this;
        }

        public Builder c(h_2 listener) {
            this.listener = listener;
            return this;
        }

        public a_2 a() {
            return new a_2(listener);
        }
    }

    public void f(f1.c_2 listener) {
        listener.a(new d_2(OK, ""));
    }

    public void e(e_2 params, i_2 listener) {
        List<SkuDetails> skuDetailsList = new ArrayList<>();
        for (String sku : params.skuList) {
            if (sku != null && !sku.isEmpty()) {
                skuDetailsList.add(new SkuDetails(sku));
            }
        }
        listener.a(new d_2(OK, ""), skuDetailsList);
    }

    public d_2 c(Activity activity, c_2 params) {
        if (paid) {
            purchaseCount++;
            Purchase purchase = new Purchase(params.skuDetails.b(), "token-" + purchaseCount, false);
            purchasesUpdatedListener.onPurchasesUpdated(new d_2(OK, ""), Collections.singletonList(purchase));
        } else {
            purchasesUpdatedListener.onPurchasesUpdated(new d_2(USER_CANCELED, "User canceled"), null);
        }
        return new d_2(OK, "");
    }

    public void b(f1.d_2 params, f1.e_2 listener) {
        listener.a(new d_2(OK, ""), params.purchaseToken);
    }

    public void a(f1.a_2 params, b_2 listener) {
        listener.a(new d_2(OK, ""));
    }
}
