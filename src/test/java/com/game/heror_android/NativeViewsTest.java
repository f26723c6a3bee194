/*
 * Tests the native views the game drives from its own code: the tutorial video player and the
 * full-screen waiting layer. Each call posts work to the main looper, so the helpers idle between
 * steps before reading views. The video follows the activity's pause and resume, and the waiting
 * layer counts callers by name.
 */
package com.game.heror_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

public class NativeViewsTest extends GameTestBase {
    /**
     * Show must be idled before setVideoRect, so the VideoView exists when it is positioned; the
     * view is expected as the first child of the video layout.
     */
    private static VideoView showVideo(AppActivity activity, NativeVideoPlayer player, String name) {
        player.show(name);
        idle();
        player.setVideoRect(10, 20, 300, 200);
        idle();
        return (VideoView) activity.getVideoLayout().getChildAt(0);
    }

    @Test
    public void tutorialVideoShowsPlaysPausesResumesAndHides() {
        ActivityController<AppActivity> controller = launch();
        AppActivity activity = controller.get();
        NativeVideoPlayer player = NativeVideoPlayer.create(42);
        VideoView video = showVideo(activity, player, "tuto3.mp4");
        FrameLayout.LayoutParams rect = (FrameLayout.LayoutParams) video.getLayoutParams();
        // Rect arguments map to left margin, top margin, width and height in that order.
        assertEquals(Arrays.asList(10, 20, 300, 200), Arrays.asList(rect.leftMargin, rect.topMargin, rect.width, rect.height));
        // The file name without its extension selects the raw resource, tuto3.mp4 becoming
        // R.raw.tuto3.
        assertEquals("android.resource://com.game.heror_android/raw/" + R.raw.tuto3, shadowOf(video).getVideoURIString());

        player.play();
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        // Pausing the activity pauses the playing video, and resuming starts it again.
        controller.pause();
        assertEquals(ShadowVideoView.PAUSE, shadowOf(video).getCurrentVideoState());
        controller.resume();
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        player.hide();
        idle();
        assertEquals(0, activity.getVideoLayout().getChildCount());
    }

    @Test
    public void videoThatCannotBeShownIsReportedToTheGame() {
        AppActivity activity = launch().get();
        VideoView video = showVideo(activity, NativeVideoPlayer.create(7), "tuto1.mp4");
        // A playback error is reported to the game with the id given at creation, 7 here.
        shadowOf(video).getOnErrorListener().onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertEquals(Collections.singletonList("callbackDidFailToDisplayVideo player=7"), log("MyGame"));
    }

    @Test
    public void waitingLayerCoversTheScreenOncePerCallerUntilHidden() {
        AppActivity activity = launch().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        int views = content.getChildCount();
        NativeWaitingLayer.cpp_show("shop");
        // A second show from the same caller adds no second layer.
        NativeWaitingLayer.cpp_show("shop");
        idle();
        assertEquals(views + 1, content.getChildCount());
        // The layer is clickable, so touches stop there instead of reaching the game.
        assertTrue(content.getChildAt(views).isClickable());

        // Hiding for a caller that never showed leaves the layer in place.
        NativeWaitingLayer.cpp_hide("never shown");
        // Advancing 400 ms gives any delayed removal time to run before the count is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(views + 1, content.getChildCount());
        NativeWaitingLayer.cpp_hide("shop");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(views, content.getChildCount());
    }
}
