/*
 * Checks the Google Play purchase path through AppActivity.payGoogle, reading outcomes from the
 * .GooglePayUtils and MyGame log tags. An unpaid purchase must end cancelled with no reward. A
 * paid one must be consumed, reported to the game and must hide a shown banner.
 */
package com.game.heror_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.android.billingclient.api.a_2;
import com.game.ad.AdSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PurchaseTest extends GameTestBase {
    @Before
    public void launchApp() {
        launch();
    }

    @After
    public void unpaid() {
        // Restored after each test, so a paid state never carries into the next test.
        a_2.setPaid(false);
    }

    @Test
    public void unpaidPurchaseIsCancelledAndPaidOneEndsTheAds() {
        AppActivity.payGoogle("noads");
        // The cancellation line is logged and the game receives no noadsSuccess.
        assertTrue(log(".GooglePayUtils").contains("onPurchasesUpdated: 支付:用户取消"));
        assertFalse(log("MyGame").contains("noadsSuccess"));

        AdSDK.showBanner(0);
        idle();
        FrameLayout frame = AdSDK.instance.appActivity.getFrameLayOut();
        View banner = frame.getChildAt(frame.getChildCount() - 1);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // After setPaid(true), the same product goes through consume, with the purchase token at
        // the end of the logged line.
        a_2.setPaid(true);
        AppActivity.payGoogle("noads");
        assertTrue(log(".GooglePayUtils").contains("onConsumeResponse: 支付回调:支付成功 token-1"));
        assertTrue(log("MyGame").contains("noadsSuccess"));
        // The banner shown before payment ends invisible, not removed.
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }

    @Test
    public void emptyProductIdFindsNoProduct() {
        // An empty product id stops at the product query, which logs that no product was found.
        AppActivity.payGoogle("");
        assertTrue(log(".GooglePayUtils").contains("queryAndPayPurchases: 查询商品:商品为空"));
    }
}
