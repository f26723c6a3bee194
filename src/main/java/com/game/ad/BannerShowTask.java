/*
 * Runnable that shows AdSDK.instance's banner with the given type once showBanner posts it to the
 * UI thread.
 */
package com.game.ad;

class BannerShowTask implements Runnable {
    final int type;



    BannerShowTask(int type) {
        this.type = type;
    }

    @Override
    public void run() {
        AdSDK.instance.banner.show(type);
    }

}
