/*
 * Shows and hides a full-screen, touch-blocking overlay of dimmed black with a spinner, one per
 * caller key. cpp_show builds the overlay, records it in the static map and fades it in. cpp_hide
 * removes the key, fades the overlay out and then detaches it. Both do their work in runnables on
 * the UI thread, so the map and the views are touched only there.
 */
package com.game.heror_android;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxActivity;

public class NativeWaitingLayer {
    /**
     * Keyed by caller string and read or written only inside UI-thread runnables.
     */
    private static HashMap<String, FrameLayout> waitingLayers = new HashMap<>();
    public static void cpp_show(final String preferredCaller) {
        final Cocos2dxActivity activity = (Cocos2dxActivity)Cocos2dxActivity.getContext();
        activity.runOnUiThread(() -> {
            // A second show for a key already on screen is ignored; different keys each get their
            // own overlay, stacked on the content root.
            if (!waitingLayers.containsKey(preferredCaller)) {
                final ViewGroup rootView = activity.findViewById(android.R.id.content);
                final FrameLayout waitingLayer = new FrameLayout(Cocos2dxActivity.getContext());
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                waitingLayer.setLayoutParams(params);
                // Being clickable makes the full-screen layer take taps, so nothing beneath reacts
                // while it is shown.
                waitingLayer.setClickable(true);

                FrameLayout view = new FrameLayout(Cocos2dxActivity.getContext());
                view.setLayoutParams(params);
                view.setBackgroundColor(Color.BLACK);
                // Only the black backing has 0.7 alpha; the spinner sits above it at full opacity.
                view.setAlpha(0.7f);

                ProgressBar spinner = new ProgressBar(Cocos2dxActivity.getContext(),null,android.R.attr.progressBarStyleLarge);
                spinner.setIndeterminate(true);
                spinner.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams spinnerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
                spinnerParams.gravity = Gravity.CENTER;
                spinner.setLayoutParams(spinnerParams);

                waitingLayer.addView(view);
                waitingLayer.addView(spinner);

                // Registered before the fade starts, so an immediate cpp_hide finds it.
                waitingLayers.put(preferredCaller, waitingLayer);
                rootView.addView(waitingLayer);

                // The layer starts transparent and fades to opaque over 300 ms; the backing's 0.7
                // alpha multiplies with this and ends at 0.7.
                waitingLayer.setAlpha(0.0f);
                waitingLayer.setVisibility(View.VISIBLE);
                waitingLayer.animate().setDuration(300).alpha(1.0f);
            }
        });
    }

    public static void cpp_hide(String preferredCaller) {
        final Cocos2dxActivity activity = (Cocos2dxActivity)Cocos2dxActivity.getContext();
        activity.runOnUiThread(() -> {
            // Unknown keys are ignored, so a second hide for the same key does nothing.
            if (waitingLayers.containsKey(preferredCaller)) {
                final ViewGroup rootView = activity.findViewById(android.R.id.content);
                final FrameLayout waitingLayer = waitingLayers.get(preferredCaller);
                // The key is dropped at once, before the 300 ms fade ends, so a cpp_show for the
                // same key during the fade builds a new overlay while the old one fades out.
                waitingLayers.remove(preferredCaller);
                waitingLayer.animate().setDuration(300).alpha(0.0f).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The view is detached only when the fade ends, so it stays clickable and
                        // keeps blocking touches until then.
                        rootView.removeView(waitingLayer);
                    }
                });
            }
        });
    }
}
