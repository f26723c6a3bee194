/*
 * Static helpers that expose Android platform services as plain values: clipboard, locale and
 * country codes, store and email intents, safe-area padding, OS version, case conversion, random
 * identifiers, timezone offset, a two-letter flag string and a centered toast. The methods hold no
 * state and need no call order. Those that need a context fetch Cocos2dxActivity.getContext() on
 * each call, while showToast goes through AppActivity.getinstance() and posts its work to the UI
 * thread. cpp_getCountryEmoji falls back to cpp_getCurrentCountry when it is given an empty code.
 */
package com.game.heror_android;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.Gravity;
import android.widget.Toast;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxActivity;

public class ApplicationUtils {

    public static void cpp_copyToClipboard(String text) {
        // The clip, labelled "text", replaces the current primary clip.
        ClipboardManager clipboard = (ClipboardManager) Cocos2dxActivity.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static String cpp_getCurrentLocaleCode() {
        Log.d("ApplicationUtils", "cpp_getCurrentLocaleCode:" + Locale.getDefault().toString());
        // Locale.toString joins language and country with an underscore, e.g. "en_US", or gives
        // just "en" when the locale has no country.
        return Locale.getDefault().toString();
    }

    public static String cpp_getCurrentCountry() {
        Log.d("ApplicationUtils", "cpp_getCurrentLocaleCode: " + Locale.getDefault().getCountry());
        // Returns only the country part, e.g. "US", or an empty string when the default locale has
        // none; cpp_getCountryEmoji uses this as its fallback.
        return Locale.getDefault().getCountry();
    }

    public static void cpp_askReview(String app_package) {
        try {
            // Tries the market: scheme first, which a store app handles; if no activity accepts
            // it, the catch retries with the web URL so a browser opens the same listing.
            Cocos2dxActivity.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app_package)));
        } catch (ActivityNotFoundException anfe) {
            Cocos2dxActivity.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app_package)));
        }
    }

    public static float cpp_getTopPadding() {
        Cocos2dxActivity activity = (Cocos2dxActivity) Cocos2dxActivity.getContext();
        // On P and later this returns the cutout's top safe inset, which DisplayCutout gives in
        // pixels; with no cutout it falls through to 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            DisplayCutout displayCutout = activity.getWindow().getDecorView().getRootWindowInsets().getDisplayCutout();
            if (displayCutout != null){
                return displayCutout.getSafeInsetTop();
            }
        }
        else {
            // Older releases read the platform's status_bar_height dimension; getDimension gives
            // pixels and dividing by density converts to dp, e.g. 72 px at density 3.0 gives 24.
            int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                float heightDp = activity.getResources().getDimension(resourceId) / activity.getResources().getDisplayMetrics().density;
                return heightDp;
            }
        }
        return 0;
    }

    public static float cpp_getBottomPadding() {
        // Only P and later report a bottom inset; earlier releases and devices without a cutout
        // give 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            DisplayCutout displayCutout = ((Cocos2dxActivity)Cocos2dxActivity.getContext()).getWindow().getDecorView().getRootWindowInsets().getDisplayCutout();
            if (displayCutout != null){
                return displayCutout.getSafeInsetBottom();
            }
        }
        return 0;
    }

    public static String cpp_getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String cpp_toUppercase(String str) {
        // Uses the default locale's case rules, unlike cpp_getCountryEmoji, which uses
        // Locale.ROOT.
        return str.toUpperCase();
    }

    public static String cpp_toLowercase(String str) {
        return str.toLowerCase();
    }

    public static void cpp_openEmail(String address, String subject) {
        // Only the subject is percent-encoded, e.g. "Hi there" becomes "Hi%20there"; the address
        // is inserted as given. If no app handles the intent, the exception is swallowed and
        // nothing happens.
        String uri = "mailto:" + address + "?subject=" + Uri.encode(subject);
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse(uri));
        try {
            Cocos2dxActivity.getContext().startActivity(intent);
        } catch (ActivityNotFoundException ignore) {

        }
    }

    public static String cpp_generateUniqueIdentifier() {
        // A random UUID, so each call gives a different 36-character string with dashes.
        return UUID.randomUUID().toString();
    }

    public static int cpp_getTimezoneOffset() {
        TimeZone timeZone = TimeZone.getDefault();

        // getOffset at the current instant includes daylight saving, so the result can change over
        // the year; dividing by 1000 turns milliseconds into seconds, e.g. UTC+2 gives 7200000 and
        // then 7200.
        int offset = timeZone.getOffset(new Date().getTime());
        offset= offset/1000;
        return offset;
    }

    public static String cpp_getCountryEmoji(String language_code) {
        String code = language_code;
        // An empty argument falls back to the locale's country, which may itself be empty and is
        // then caught by the length check.
        if (code.isEmpty()) {
            code = cpp_getCurrentCountry(); // Defaults to locale country code
        }

        String finalString = "";
        if (code.length() < 2) {
            return finalString;
        }
        int emojiBase = 127462;
        final int upperLetterA = 'A';
        char[] capitals = code.toUpperCase(Locale.ROOT).toCharArray();
        // Only the first two characters are used; each becomes emojiBase plus its offset from 'A',
        // e.g. "fr" becomes "FR", giving emojiBase + 5 and emojiBase + 17.
        int[] emojiValues = {emojiBase + Character.codePointAt(capitals, 0) - upperLetterA, emojiBase + Character.codePointAt(capitals, 1) - upperLetterA};

        // If either character is not a letter the result stays empty; the letter values lie above
        // the 16-bit range, so Character.toChars yields a surrogate pair for each.
        if (Character.isLetter(capitals[0]) && Character.isLetter(capitals[1])) {
            finalString += new String(Character.toChars(emojiValues[0]));
            finalString += new String(Character.toChars(emojiValues[1]));
        }

        return finalString;
    }

    public static void showToast(final String msg){
        // The toast is built and shown inside a runnable on the UI thread, using AppActivity's
        // instance as its context.
        AppActivity.getinstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(AppActivity.getinstance(), msg, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER , 0, 0);
                toast.show();
            }
        });
    }

}
