package com.google.firebase;

import android.content.Context;
import android.util.Log;

/** Stand-in for Firebase's app set-up (analytics service, not rebuilt): logs the set-up. */
public class FirebaseApp {
    public static void initializeApp(Context context) {
        Log.d("FirebaseApp", "initializeApp: " + context.getPackageName());
    }
}
