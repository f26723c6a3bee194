/*
 * Checks how AdSDK reports ad closes and rewards to the game, whose lines are read back under the
 * MyGame log tag. It also checks the cool-down that gates readiness, the reload of the app-open
 * ad, and banner placement. Each test starts from a fresh launch with the cool-down cleared, then
 * drives the main looper so that posted ad callbacks run before the asserts.
 */
package com.game.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.game.heror_android.AppActivity;
import com.game.heror_android.GameTestBase;
import com.google.android.gms.ads.AdView;

import java.time.Duration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;

public class AdsTest extends GameTestBase {
    /**
     * Group 1 captures the location passed to the show call and group 2 the reported duration; the
     * line must also report no click.
     */
    private static final Pattern CLOSED = Pattern.compile(
            "adClosed location=(\\d+) start=\\d+-\\d+-\\d+ [\\d:]+ end=\\d+-\\d+-\\d+ [\\d:]+ duration=(\\d+) clicked=0");

    @Before
    public void launchOutsideTheCoolDown() {
        launch();
        // Zeroing the last show time puts the first show of each test outside the cool-down,
        // whatever an earlier test did.
        AdSDK.lastShowTime = 0;
    }

    private static void assertClosed(int location, String line) {
        Matcher closed = CLOSED.matcher(line);
        assertTrue(line, closed.matches());
        assertEquals(location, Integer.parseInt(closed.group(1)));
        // The close report must show a duration below 1000, since nothing in these tests waits
        // between show and close.
        assertTrue(Integer.parseInt(closed.group(2)) < 1000);
    }

    @Test
    public void interstitialReportsItsCloseToTheGame() {
        assertTrue(AdSDK.isInterstitialReady());
        AdSDK.showInterstitial(4);
        idle();
        assertEquals(1, log("MyGame").size());
        assertClosed(4, log("MyGame").get(0));
    }

    @Test
    public void secondInterstitialWithinTheCoolDownIsNotShown() {
        AdSDK.showInterstitial(1);
        idle();
        // Right after a shown ad, the cool-down makes the interstitial report not ready, and the
        // second show on the next line logs nothing.
        assertFalse(AdSDK.isInterstitialReady());
        AdSDK.showInterstitial(2);
        idle();
        assertEquals(1, log("MyGame").size());
        // Clearing the show time alone restores readiness, which shows that the cool-down is what
        // blocked the second show.
        AdSDK.lastShowTime = 0;
        assertTrue(AdSDK.isInterstitialReady());
    }

    @Test
    public void rewardedReportsTheRewardOfThatView() {
        assertTrue(AdSDK.isRewardedReady());
        AdSDK.showRewarded(3);
        idle();
        List<String> game = log("MyGame");
        // The rewarded view gives exactly two lines, in order: the generic close report first,
        // then the reward line.
        assertEquals(2, game.size());
        assertClosed(3, game.get(0));
        assertEquals("rewardedClosed 1", game.get(1));
    }

    @Test
    public void appOpenAdReportsItsCloseAndReloadsFromTheLastId() {
        assertTrue(AdSDK.isBackgroundReady());
        AdSDK.showBackground(5);
        idle();
        assertEquals(1, log("MyGame").size());
        assertClosed(5, log("MyGame").get(0));
        // The shown app-open ad is used up, so it stays not ready until the reload completes.
        assertFalse(AdSDK.isBackgroundReady());
        // Advancing the clock by a second lets the delayed reload run; the load line must reuse
        // the ad unit id of the last load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("load: ca-app-pub-0000000000000000/0000000003", log("AppOpenAd").get(0));
        AdSDK.lastShowTime = 0;
        assertTrue(AdSDK.isBackgroundReady());
    }

    @Test
    public void appOpenAdThatFailsToShowIsDroppedAndReloaded() {
        // AdSDK keeps the first activity for the whole run, so it is made to finish only here.
        AppActivity activity = AdSDK.instance.appActivity;
        // A finishing activity makes the app-open show fail, so no close report reaches the game.
        activity.finish();
        try {
            AdSDK.showBackground(5);
            idle();
            assertTrue(log("MyGame").isEmpty());
            AdSDK.lastShowTime = 0;
            assertFalse(AdSDK.isBackgroundReady());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(AdSDK.isBackgroundReady());
        } finally {
            // The finishing flag is reset even when an assert fails, so later tests can still show
            // ads on the same activity.
            shadowOf(activity).resetIsFinishing();
        }
    }

    @Test
    public void bannerShowsAtTheBottomUntilHidden() {
        AdSDK.showBanner(6);
        idle();
        FrameLayout frame = AdSDK.instance.appActivity.getFrameLayOut();
        // The banner is expected to be the last view added to the game's frame layout.
        AdView banner = (AdView) frame.getChildAt(frame.getChildCount() - 1);
        assertTrue(banner.isShown());
        // Masking with BOTTOM checks only the vertical part, so any horizontal gravity flag
        // alongside it still passes.
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity & Gravity.BOTTOM);
        AdSDK.hideBanner();
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }
}
