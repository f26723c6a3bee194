/*
 * Holds an ad and a type so showInterstitial can run ad.show(type) on the UI thread.
 */
package com.game.ad;

class AdShowTask implements Runnable {
    final AdBase ad;
    final int type;



    AdShowTask(AdBase ad,  int type) {
        this.ad = ad;
        this.type = type;
    }

    @Override
    public void run() {
        ad.show(type);
    }

}
