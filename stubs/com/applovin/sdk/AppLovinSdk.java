package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for AppLovin MAX (ad service, not rebuilt): the SDK; its set-up finishes on a later turn of
 * the main looper. */
public class AppLovinSdk {
    private static AppLovinSdk instance;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void setMediationProvider(String mediationProvider) {
        // The stand-in mediates nothing.
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
    }
}
