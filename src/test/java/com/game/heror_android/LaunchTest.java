/*
 * Launches the app twice in one process to check that SDK setup runs only on the first launch. It
 * also checks the first-launch ad grace period and the video layer's attachment to the content
 * view. Logs are cleared between the launches, so the second launch's log holds only what that
 * launch wrote.
 */
package com.game.heror_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.game.ad.AdSDK;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

public class LaunchTest extends GameTestBase {
    @Test
    public void launchSetsUpTheSdksOnceAndShowsTheVideoLayer() {
        ActivityController<AppActivity> controller = launch();
        AppActivity first = controller.get();
        assertTrue(AppActivity.isFirstLaunch());
        assertTrue(first.isFirstNoAdTime);
        // The first-launch no-ad flag is set at launch and must be cleared once 100 ms of
        // main-looper time have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(first.isFirstNoAdTime);
        assertEquals(first.findViewById(android.R.id.content), first.getVideoLayout().getParent());
        assertTrue(first.getVideoLayout().isShown());
        controller.pause();
        List<String> adjust = log("Adjust");
        assertTrue(adjust.contains("onResume"));
        // Pausing must make onPause the last Adjust line after an earlier onResume.
        assertEquals("onPause", adjust.get(adjust.size() - 1));

        ShadowLog.clear();
        AppActivity second = launch().get();
        assertFalse(AppActivity.isFirstLaunch());
        assertFalse(second.isFirstNoAdTime);
        // AdSDK keeps the first activity, so the second launch does not replace it.
        assertNotSame(second, AdSDK.instance.appActivity);
        // No setup lines from Adjust, Firebase or interstitial loading appear, so the second
        // launch initialised none of them again.
        assertTrue(log("AdjustSDK").isEmpty());
        assertTrue(log("FireBaseSDK").isEmpty());
        assertTrue(log("===AdInterstitial: ").isEmpty());
    }
}
