package f1;

import com.android.billingclient.api.d_2;

/** Stand-in for the Google Play billing library (billing service, not rebuilt), under the obfuscated
 * names that GooglePayUtils calls: what a consume answers. */
public interface e_2 {
    void a(d_2 billingResult, String purchaseToken);
}
