package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the Cocos2d-x engine's activity (the engine is not rebuilt): a plain Activity whose
 * onCreate sets the static context and shows an empty ResizeLayout where the engine would draw.
 */
public class Cocos2dxActivity extends Activity {
    private static Context sContext = null;
    protected ResizeLayout mFrameLayout = null;

    public static Context getContext() {
        return sContext;
    }

    public void setEnableVirtualButton(boolean value) {
        // The engine hides the navigation bar when this is false; the stand-in leaves the window as it is.
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
        mFrameLayout = new ResizeLayout(this);
        setContentView(mFrameLayout);
    }
}
