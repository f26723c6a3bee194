/*
 * Launches AppActivity and exercises its static bridge methods for sign-in results, analytics
 * events, localized text, vibration, device and app details, and network naming. Assertions read
 * Robolectric shadows and the per-tag log, so each check depends on the exact message an SDK or
 * helper writes. The default locale is captured when the test object is built and restored after
 * each test, because getText follows Locale.getDefault().
 */
package com.game.heror_android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

public class AppActivityTest extends GameTestBase {
    /**
     * Captured before any test changes the default locale, so the After method can restore it.
     */
    private final Locale locale = Locale.getDefault();
    private AppActivity activity;

    @Before
    public void launchApp() {
        activity = launch().get();
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    @Test
    public void signInResultIsReadWithoutFailing() {
        Intent signIn = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        activity.startActivityForResult(signIn, 7);
        // Both an OK result with an empty intent and a cancelled result with null data must be
        // handled without the activity finishing.
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, new Intent());
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void analyticsEventsReachTheirSdks() {
        // Adjust events arrive through two entry points, and both must reach Adjust.trackEvent.
        AppActivity.logAdjustEvent("abc123");
        AdjustSDK.Event_Adjust("def456");
        AppActivity.logUmengEvent("level_up");
        AppActivity.logFacebookEvent("fb_mobile_purchase");
        AppActivity.logFireBaseEvent("tutorial_complete");
        idle();
        assertTrue(log("Adjust").containsAll(Arrays.asList("trackEvent: abc123", "trackEvent: def456")));
        // The success line comes from the listener that AdjustSDK registered on its config,
        // relayed back by trackEvent.
        assertTrue(log("AdjustSDK").contains("onFinishedEventTrackingSucceeded: Event Token:def456"));
        assertEquals(Collections.singletonList("onEvent: level_up"), log("MobclickAgent"));
        assertEquals(Collections.singletonList("logEvent: fb_mobile_purchase"), log("AppEventsLogger"));
        // Only the prefix is compared, since the event's parameters are appended after the name.
        assertTrue(log("FirebaseAnalytics").get(0).startsWith("logEvent: tutorial_complete "));
    }

    @Test
    public void textComesFromTheDeviceLanguageElseEnglish() {
        assertEquals("Loading...", AppActivity.getText("loading"));
        Locale.setDefault(Locale.FRANCE);
        assertEquals("Chargement...", AppActivity.getText("loading"));
        // An unknown key gives an empty string rather than null.
        assertEquals("", AppActivity.getText("missing_key"));
        Locale.setDefault(Locale.GERMANY);
        // A language with no text of its own, German here, falls back to the English text.
        assertEquals("Loading...", AppActivity.getText("loading"));
    }

    @Test
    public void vibrateRunsTheVibrator() {
        AppActivity.vibrate(250);
        Vibrator vibrator = activity.getSystemService(Vibrator.class);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(250, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void deviceAndAppInfo() {
        ShadowBuild.setModel("Pixel 9");
        ShadowBuild.setBrand("google");
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setMacAddress("02:00:00:aa:bb:cc");
        shadowOf(activity.getApplicationContext().getSystemService(WifiManager.class)).setConnectionInfo(wifi);

        assertEquals("Pixel 9", AppActivity.getModel());
        assertEquals("google", AppActivity.getBrand());
        // Expects the API level that the test environment runs under, written as a string.
        assertEquals("35", AppActivity.getOSVersion());
        assertEquals("a1b2c3d4", AppActivity.getDeviceNo());
        assertArrayEquals(new String[] {"a1b2c3d4", "02:00:00:aa:bb:cc"}, AppActivity.getTestDeviceInfo(activity));
        // With no activity, the result is a two-element array of nulls rather than an exception.
        assertArrayEquals(new String[2], AppActivity.getTestDeviceInfo(null));
        assertEquals("1.1.6", AppActivity.getAppVersion());
        assertEquals("1.1.6", AppActivity.getAppVersionName());
        assertEquals("a1b2c3d4", AppActivity.getIdfa());
    }

    @Test
    public void networkStateNamesTheActiveNetwork() {
        ShadowConnectivityManager connectivity = shadowOf(activity.getSystemService(ConnectivityManager.class));
        // A null active network and a disconnected one must both read as none.
        connectivity.setActiveNetworkInfo(null);
        assertEquals("none", AppActivity.getIntenetState());
        connectivity.setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI, 0, NetworkInfo.State.DISCONNECTED));
        assertEquals("none", AppActivity.getIntenetState());
        // Each row holds connection type, mobile subtype and the expected name; subtype 0 is used
        // where the type carries none.
        Object[][] cases = {
                {ConnectivityManager.TYPE_WIFI, 0, "wifi"},
                {ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE, "2g"},
                {ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_HSPA, "3g"},
                {ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, "4g"},
                {ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_NR, "unknown"},
                {ConnectivityManager.TYPE_ETHERNET, 0, "unknown"},
        };
        for (Object[] c : cases) {
            connectivity.setActiveNetworkInfo(network((int) c[0], (int) c[1], NetworkInfo.State.CONNECTED));
            assertEquals(c[2], AppActivity.getIntenetState());
        }
    }

    private static NetworkInfo network(int type, int subtype, NetworkInfo.State state) {
        // Builds a connection marked available, with no detailed state, of the given type, subtype
        // and state.
        return ShadowNetworkInfo.newInstance(null, type, subtype, true, state);
    }
}
