/*
 * Runs one purchase of one product per instance through the billing client. pay() builds the
 * client with this instance attached and starts the connection. On setup code 0 it marks the
 * client ready and calls queryAndPayPurchases with purchaseId, and a matching product goes to the
 * private pay(SkuDetails), which launches the flow from mContext. Results come back in
 * onPurchasesUpdated, which hands each purchase to handlePurchase. With purchaseType "inapp" that
 * takes the consumeParams path and, on code 0, calls the native noadsSuccess and hides the banner;
 * other types take the acknowledgePurchaseParams path and only log.
 */
package com.game.heror_android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.a_2;
import com.game.ad.AdSDK;

import f1.b_2;
import f1.c_2;
import f1.d_2;
import f1.e_2;
import f1.h_2;
import f1.i_2;

import java.util.ArrayList;
import java.util.List;

public class GooglePayUtils implements h_2 {

    private Context mContext;
    String TAG = ".GooglePayUtils";

    private a_2 mBillingClient = null;

    private String orderId;
    /**
     * Fixed at construction: purchaseId is the product queried, and purchaseType is sent with the
     * query and also picks the branch in handlePurchase.
     */
    private String purchaseId;
    private String purchaseType;

    static {
        // Loads the native library so the native noadsSuccess method can be bound before it is
        // called.
        System.loadLibrary("MyGame");
    }

    public GooglePayUtils(Context context, String orderId, String purchaseId, String purchaseType) {
        this.mContext = context;
        this.orderId = orderId;
        this.purchaseId = purchaseId;
        this.purchaseType = purchaseType;
    }

    /**
     * 支付上下文回调
     */
    @Override
    public void onPurchasesUpdated(com.android.billingclient.api.d_2 billingResult, List<Purchase> purchases) {
        Log.e(TAG, "onPurchasesUpdated code = " + billingResult.b() + " ,  msg = " + billingResult.a());
        // 支付成功
        if (billingResult.b() == 0 && purchases != null) {


            // Every purchase in the list goes through handlePurchase, so one result can start
            // several consume or acknowledge requests.
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.b() == 1) {
            // Handle an error caused by a user cancelling the purchase flow.
            Log.d(TAG, "onPurchasesUpdated: 支付:用户取消");
        } else {
            // Handle any other error codes.
            Log.d(TAG, "onPurchasesUpdated: 支付:支付失败");
        }
    }

    /**
     * 处理支付结果以及支付
     */
    private void handlePurchase(Purchase purchase) {
        purchase.b();

        // Work proceeds only when purchase.e() is false; the branch is chosen by the purchaseType
        // given at construction, not by anything read from the purchase.
        if (!purchase.e()) {
            if ("inapp".equals(purchaseType)) {
                // consumeParams is built from purchase.c(), the same value the callback logs as
                // the token.
                d_2 consumeParams =
                        d_2.b()
                                .b(purchase.c())
                                .a();

                mBillingClient.b(consumeParams, new e_2() {
                    @Override
                    public void a(com.android.billingclient.api.d_2 billingResult, String purchaseToken) {
                        Log.e(TAG, "onConsumeResponse code = " + billingResult.b() + " ,  msg = " + billingResult.a() + " , purchaseToken = " + purchase.c());
                        // noadsSuccess is called and the banner hidden only on code 0, so a failed
                        // consume leaves the game's no-ads state untouched.
                        if (billingResult.b() == 0) {
                            Log.d(TAG, "onConsumeResponse: 支付回调:支付成功 " +  purchase.c());
                            noadsSuccess();
                            AdSDK.hideBanner();
                        } else {
                            Log.d(TAG, "onConsumeResponse: 支付回调:支付失败 ");
                        }
                    }
                });
            } else {
                // Purchases whose type is not "inapp" take this path, which logs its result and
                // calls neither noadsSuccess nor AdSDK.
                f1.a_2 acknowledgePurchaseParams =
                        f1.a_2.b()
                                .b(purchase.c())
                                .a();

                mBillingClient.a(acknowledgePurchaseParams, new b_2() {
                    @Override
                    public void a(com.android.billingclient.api.d_2 billingResult) {
                        Log.e(TAG, "onConsumeResponse code = " + billingResult.b() + " ,  msg = " + billingResult.a() + " , purchaseToken = " + purchase.c());
                        if (billingResult.b() == 0) {
                            Log.d(TAG, "onAcknowledgePurchaseResponse: 支付回调:支付成功 " + purchase.c());
                        } else {
                            Log.d(TAG, "onAcknowledgePurchaseResponse: 支付回调:支付失败 ");
                        }
                    }
                });
            }
        } else {
            Log.d(TAG, "onAcknowledgePurchaseResponse: 支付回调:支付启动失败 ");
        }


    }

    /**
     * 查询商品并支付
     */
    private void queryAndPayPurchases(String skuID) {

        // isClientInit is set by the setup callback in pay() just before that callback calls this
        // method, and it is cleared on disconnect.
        if (!isClientInit) {
            Log.d(TAG, "queryAndPayPurchases: 查询商品:连接失败");
            return;
        }

        List<String> skuList = new ArrayList<>();
        skuList.add(skuID);
        // The query carries exactly one product ID, with purchaseType as its type.
        com.android.billingclient.api.e_2.a_2 params = com.android.billingclient.api.e_2.c();
        // 管理的类型 消耗和非消耗都需要管理
        params.b(skuList).c(purchaseType);
        mBillingClient.e(params.a(), new i_2() {
            @Override
            public void a(com.android.billingclient.api.d_2 billingResult, List<SkuDetails> skuDetailsList) {
                Log.e(TAG, "onSkuDetailsResponse code = " + billingResult.b() + " ,  msg = " + billingResult.a() + " , skuDetailsList = " + skuDetailsList);
                // Process the result.
                if (billingResult.b() == 0) {
                    if (skuDetailsList == null || skuDetailsList.isEmpty()) {
                        Log.d(TAG, "queryAndPayPurchases: 查询商品:商品为空");
                        return;
                    }
                    SkuDetails currSkuDetails = null;
                    // Details are matched by comparing skuID with skuDetails.b(); if several
                    // match, the last one wins, and no match logs a failure without paying.
                    for (SkuDetails skuDetails : skuDetailsList) {
                        Log.e(TAG, "onSkuDetailsResponse skuDetails = " + skuDetails.toString());
                        if (skuID.equals(skuDetails.b())) {
                            currSkuDetails = skuDetails;
                        }
                    }
                    if (currSkuDetails != null) {
                        pay(currSkuDetails);
                    } else {
                        Log.d(TAG, "queryAndPayPurchases: 支付商品:失败");
                    }
                } else {
                    Log.d(TAG, "queryAndPayPurchases: 查询商品:查询未成功");
                }
            }
        });
    }

    public static native void noadsSuccess();


    /**
     * 开启商店连接
     */
    public GooglePayUtils pay() {
        // Each call builds a new client that replaces any earlier mBillingClient, with this
        // instance passed in so purchase results reach onPurchasesUpdated.
        mBillingClient = a_2.d(mContext).b().c(this).a();

        // The connection is asynchronous: the query and the purchase start only from this callback
        // on code 0, and any other code leaves isClientInit false and does nothing more.
        mBillingClient.f(new c_2() {
            @Override
            public void a(com.android.billingclient.api.d_2 billingResult) {
                Log.e(TAG, "onBillingSetupFinished code = " + billingResult.b() + " ,  msg = " + billingResult.a());
                if (billingResult.b() == 0) {
                    // The BillingClient is ready. You can query purchases here.
                    isClientInit = true;
                    queryAndPayPurchases(purchaseId);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                isClientInit = false;
            }
        });

        // Returns this for chaining, before the connection has finished.
        return this;
    }

    /**
     * 开始支付
     */
    private void pay(SkuDetails skuDetails) {
        // An activity reference from which the billing flow will be launched.
        Activity activity = (Activity) mContext;

        // mContext must be an Activity, because the flow is launched from it and the cast above
        // fails otherwise.
        com.android.billingclient.api.c_2 billingFlowParams = com.android.billingclient.api.c_2
                .b()
                .b(skuDetails)
                .a();
        com.android.billingclient.api.d_2 responseCode = mBillingClient.c(activity, billingFlowParams);

        // A non-zero code here means the flow did not start; the results of a flow that did start
        // arrive later in onPurchasesUpdated.
        if (responseCode.b() != 0) {
            Log.d(TAG, "pay: 支付:支付失败");
        }

    }

    /**
     * Written from the billing callbacks and read in queryAndPayPurchases; it stays false until
     * setup reports code 0.
     */
    private boolean isClientInit = false;

}
