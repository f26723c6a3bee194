package com.android.billingclient.api;

/** Stand-in for the Google Play billing library (billing service, not rebuilt), under the obfuscated
 * names that GooglePayUtils calls: the client type. */
public abstract class BillingClient {
}
