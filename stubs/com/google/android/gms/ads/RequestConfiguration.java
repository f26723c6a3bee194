package com.google.android.gms.ads;

import java.util.List;

/** Stand-in for Google Mobile Ads (ad service, not rebuilt): the settings of every request; the
 * stand-in serves every device alike, so it keeps no test device ids. */
public class RequestConfiguration {
    private RequestConfiguration() {
    }

    public static class Builder {
        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
