package f1;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.d_2;

import java.util.List;

/** Stand-in for the Google Play billing library (billing service, not rebuilt), under the obfuscated
 * names that GooglePayUtils calls: what the purchase flow answers. */
public interface h_2 {
    void onPurchasesUpdated(d_2 billingResult, List<Purchase> purchases);
}
