package com.game.heror_android;

import android.app.Activity;
import android.util.Log;

import com.google.firebase.FirebaseApp;

/**
 * Sets up Firebase once per process. Later init calls return early.
 */
public class FireBaseSDK {
    private static String TAG = "FireBaseSDK";

    private static FireBaseSDK instance = null;

    public static void init(Activity activity)
    {
        if(instance != null)
        {
            return;
        }
        instance = new FireBaseSDK();
        Log.d(TAG, "init: ");
        FirebaseApp.initializeApp(activity);
    }
}
