/*
 * Runs the app's launcher activity under Robolectric as a single test, streaming all logs to
 * standard output. After the main looper has run what is due, it prints the view tree and then
 * tears the activity down through its lifecycle.
 */
package com.game.heror_android;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app the way Android does, with Robolectric as the host: `mvn -q test -Dtest=LaunchApp`.
 * Prints the log and what is on screen, then pauses, stops and destroys the activity.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() {
        // Sends every log tag to standard output as it is written, rather than only recording it.
        ShadowLog.stream = System.out;
        // Uses the package's launch intent, so the activity starts with the intent the launcher
        // would send.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("On screen:");
        print(controller.get().getWindow().getDecorView(), "  ");
        // Runs the remaining lifecycle steps in order, so teardown code runs as well.
        controller.pause().stop().destroy();
    }

    /**
     * Prints one line per view, indented by depth, with its class, a hidden mark when not shown,
     * and its width and height.
     */
    private static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getName() + (view.isShown() ? "" : " (hidden)")
                + " " + view.getWidth() + "x" + view.getHeight());
        // Recursion stops at views that are not groups.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
