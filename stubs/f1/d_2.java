package f1;

/** Stand-in for the Google Play billing library (billing service, not rebuilt), under the obfuscated
 * names that GooglePayUtils calls: the consume parameters, by purchase token. */
public class d_2 {
    public final String purchaseToken;

    private d_2(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static Builder b() {
        return new Builder();
    }

    public static class Builder {
        private String purchaseToken;

        public Builder b(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public d_2 a() {
            return new d_2(purchaseToken);
        }
    }
}
