/*
 * Exercises the static helpers of ApplicationUtils: clipboard, locale and time data, store review
 * and email intents, safe-area padding, toasts, case conversion and unique ids. Locale, time zone
 * and build version are set per test and the process-wide defaults are restored afterwards. Intent
 * tests register resolvable handlers with the shadow package manager to choose which launch path
 * the helper can take.
 */
package com.game.heror_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.Gravity;

import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

public class ApplicationUtilsTest extends GameTestBase {
    private final Locale locale = Locale.getDefault();
    /**
     * Both defaults are captured when the test object is built, before any test changes them.
     */
    private final TimeZone timeZone = TimeZone.getDefault();
    private AppActivity activity;

    @Before
    public void launchApp() {
        activity = launch().get();
    }

    @After
    public void restoreLocaleAndTimeZone() {
        Locale.setDefault(locale);
        TimeZone.setDefault(timeZone);
    }

    @Test
    public void copyPutsTheTextOnTheClipboard() {
        ApplicationUtils.cpp_copyToClipboard("INVITE-42");
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("INVITE-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void localeCountryFlagAndTime() {
        Locale.setDefault(new Locale("fr", "CA"));
        // A GMT+02:00 zone should give an offset of 2 * 3600 = 7200 seconds.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"));
        ShadowBuild.setVersionRelease("15");
        assertEquals("fr_CA", ApplicationUtils.cpp_getCurrentLocaleCode());
        assertEquals("CA", ApplicationUtils.cpp_getCurrentCountry());
        // A two-letter code, in any case, yields its emoji; a code that is too short or contains a
        // digit yields an empty string.
        assertEquals("\uD83C\uDDE8\uD83C\uDDE6", ApplicationUtils.cpp_getCountryEmoji(""));
        assertEquals("\uD83C\uDDFA\uD83C\uDDF8", ApplicationUtils.cpp_getCountryEmoji("us"));
        assertEquals("", ApplicationUtils.cpp_getCountryEmoji("u"));
        assertEquals("", ApplicationUtils.cpp_getCountryEmoji("1a"));
        assertEquals(7200, ApplicationUtils.cpp_getTimezoneOffset());
        assertEquals("15", ApplicationUtils.cpp_getSystemVersion());
    }

    @Test
    public void reviewOpensTheStoreElseTheWebAndEmailNeedsAnApp() {
        // With activity checking on, starting an intent that nothing resolves throws, so the
        // helper must only start intents that resolve.
        shadowOf(activity.getApplication()).checkActivities(true);
        Uri market = Uri.parse("market://details?id=com.game.heror_android");
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=com.game.heror_android");
        // With only the web page resolvable the review opens on the web; once the market link
        // resolves, it is preferred.
        canOpen(web);
        ApplicationUtils.cpp_askReview("com.game.heror_android");
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());
        canOpen(market);
        ApplicationUtils.cpp_askReview("com.game.heror_android");
        assertEquals(market, shadowOf(activity).getNextStartedActivity().getData());

        ApplicationUtils.cpp_openEmail("help@example.com", "Hi there");
        // With no mail app registered, no activity is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The subject is percent-encoded into the mailto URI, with its space written as %20.
        Uri mail = Uri.parse("mailto:help@example.com?subject=Hi%20there");
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, mail), app());
        ApplicationUtils.cpp_openEmail("help@example.com", "Hi there");
        assertEquals(mail, shadowOf(activity).getNextStartedActivity().getData());
    }

    private void canOpen(Uri uri) {
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, uri), app());
    }

    /**
     * A ResolveInfo needs an activityInfo with a package and a name before the shadow treats the
     * intent as resolvable.
     */
    private static ResolveInfo app() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.viewer";
        info.activityInfo.name = "Viewer";
        return info;
    }

    @Test
    public void safeAreaPaddingIsZeroWithoutACutout() {
        // With no display cutout, both top and bottom padding must be exactly zero.
        assertEquals(0f, ApplicationUtils.cpp_getTopPadding(), 0f);
        assertEquals(0f, ApplicationUtils.cpp_getBottomPadding(), 0f);
    }

    @Test
    public void toastAndTextHelpers() {
        ApplicationUtils.showToast("Saved");
        idle();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // The toast is centered on the screen rather than placed at the default position.
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
        assertEquals("HELLO HERO", ApplicationUtils.cpp_toUppercase("Hello Hero"));
        assertEquals("hello hero", ApplicationUtils.cpp_toLowercase("Hello Hero"));
        String id = ApplicationUtils.cpp_generateUniqueIdentifier();
        // The id must parse as a UUID and print back unchanged, and a second call must give a
        // different id.
        assertEquals(id, UUID.fromString(id).toString());
        assertNotEquals(id, ApplicationUtils.cpp_generateUniqueIdentifier());
    }
}
