package f1;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.d_2;

import java.util.List;

/** Stand-in for the Google Play billing library (billing service, not rebuilt), under the obfuscated
 * names that GooglePayUtils calls: what a product query answers. */
public interface i_2 {
    void a(d_2 billingResult, List<SkuDetails> skuDetailsList);
}
