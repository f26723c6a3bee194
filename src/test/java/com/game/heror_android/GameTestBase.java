package com.game.heror_android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Launches the app as Android does and reads what the game and the SDKs were told. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    protected static ActivityController<AppActivity> launch() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        idle();
        return controller;
    }

    /** Runs what is due on the main looper. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The messages logged under a tag; "MyGame" is what reached the game. */
    protected static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(entry -> entry.msg).collect(Collectors.toList());
    }
}
