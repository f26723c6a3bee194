package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for Google Mobile Ads (ad service, not rebuilt): a banner view. */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }
}
