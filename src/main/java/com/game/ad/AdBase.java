/*
 * Holds the state and display bookkeeping shared by banner, interstitial and rewarded ads.
 * Subclasses supply isReady, load and show, and call onOpen, onClick and onClose from their ad
 * listeners. onOpen stamps the start time and clears the click flag, and onClick sets that flag.
 * onClose measures the display and reports it, with the location saved by show, to AdSDK.adClosed.
 */
package com.game.ad;

import android.os.Handler;
import android.util.Log;

import com.game.heror_android.AppActivity;

import java.util.Calendar;

public abstract class AdBase {
    private static final String TAG = "===AdBase: ";
    /**
     * 0 for the banner, 1 for the interstitial and 3 for the rewarded ad. onClose skips updating
     * the last show time when this is 0.
     */
    protected int adType;


    public String name;


    protected AppActivity appActivity;

    /**
     * -1 means no display has opened yet, and AdBannerListener checks for this.
     */
    protected long startTime = -1;
    protected long endTime = -1;

    public String startTimeStr;
    public String endTimeStr;

    /**
     * Reported to AdSDK.adClosed as 0 or 1 and reset on each open.
     */
    public int isClicked = 0;
    boolean isShowing;

    int location;



    String getTimeString() {
        Calendar ca = Calendar.getInstance();
        int year = ca.get(Calendar.YEAR);
        int month = ca.get(Calendar.MONTH) + 1;
        int day = ca.get(Calendar.DATE);
        int hour = ca.get(Calendar.HOUR_OF_DAY);
        int minute = ca.get(Calendar.MINUTE);
        int second = ca.get(Calendar.SECOND);
        // The fields are not zero-padded, so single-digit months, hours and other fields print as
        // one digit.
        return String.format("%d-%d-%d %d:%d:%d", year, month, day, hour, minute, second);
    }

    public abstract boolean isReady();

    public abstract void load();

    public void show(int location) {
        this.location = location;
    }

    public void onOpen() {

        isShowing = true;
        AdSDK.lastShowTime = Calendar.getInstance().getTimeInMillis();
        startTime = System.currentTimeMillis();
        startTimeStr = getTimeString();
        isClicked = 0;

    }


    public void onClose() {
        Log.d(TAG, "onClose: ");
        isShowing = false;
        if (adType != 0) {
            AdSDK.lastShowTime = Calendar.getInstance().getTimeInMillis();
        }
        endTime = System.currentTimeMillis();
        endTimeStr = getTimeString();
        // The duration is in milliseconds, narrowed to int. An open at 10000 ms and a close at
        // 12500 ms reports 2500.
        AdSDK.adClosed(location, startTimeStr, endTimeStr, (int) (endTime - startTime), isClicked);
    }


    public void onClick() {
        isClicked = 1;
    }

    public void onLoadFailed(String msg) {

        Log.d(TAG, "onLoadFailed: " + name + msg);
    }

    public void onLoadSuccess() {
        Log.d(TAG, "onLoadSuccess: " + name);
    }

    public void reloadWithDelay(final float delay) {
        AdSDK.instance.appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The Handler is created inside runOnUiThread, so it posts to the main looper.
                // delay is in seconds, so 1.5 becomes 1500 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        load();
                    }
                }, (long) (delay * 1000));
            }
        });

    }

}
