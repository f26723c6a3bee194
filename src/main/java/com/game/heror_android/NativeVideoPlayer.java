/*
 * Plays a bundled, looping video in a VideoView placed in AppActivity's video layout. create()
 * makes the object. show() builds the view on the UI thread, resolves the file name to a raw
 * resource through videoMap and registers the player with AppActivity. setVideoRect() attaches and
 * positions the view, play() starts it, and onPause and onResume follow the _isPlaying flag.
 * hide() unregisters the player and removes the view, and failures reach native code through
 * callbackDidFailToDisplayVideo.
 */
package com.game.heror_android;

import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxActivity;

public class NativeVideoPlayer  {
    private Cocos2dxActivity _activity;
    private VideoView _player;
    private boolean _isPlaying;
    private long _nativeObjPtr;

    /**
     * Maps the exact name passed to show() to a raw resource ID; only these fourteen names
     * resolve, e.g. "tuto3.mp4" to R.raw.tuto3.
     */
    private HashMap<String, Integer> videoMap = new HashMap<>();

    private NativeVideoPlayer(long nativeObjectPointer) {
        _player = null;
        _isPlaying = false;
        _nativeObjPtr = nativeObjectPointer;
        _activity = (Cocos2dxActivity)Cocos2dxActivity.getContext();

        videoMap.put("tuto1.mp4", R.raw.tuto1);
        videoMap.put("tuto2.mp4", R.raw.tuto2);
        videoMap.put("tuto3.mp4", R.raw.tuto3);
        videoMap.put("tuto4.mp4", R.raw.tuto4);
        videoMap.put("tuto5.mp4", R.raw.tuto5);
        videoMap.put("tuto6.mp4", R.raw.tuto6);
        videoMap.put("tuto7.mp4", R.raw.tuto7);
        videoMap.put("tuto8.mp4", R.raw.tuto8);
        videoMap.put("tuto9.mp4", R.raw.tuto9);
        videoMap.put("tuto10.mp4", R.raw.tuto10);
        videoMap.put("tuto11.mp4", R.raw.tuto11);
        videoMap.put("tuto12.mp4", R.raw.tuto12);
        videoMap.put("tuto13.mp4", R.raw.tuto13);
        videoMap.put("tuto14.mp4", R.raw.tuto14);
    }

    private native void callbackDidFailToDisplayVideo();

    /**
     * The constructor is private, so create() is the only way to get an instance;
     * Cocos2dxActivity.getContext() must return the activity, because the constructor casts it.
     */
    public static NativeVideoPlayer create(long nativeObjectPointer) {
        return new NativeVideoPlayer(nativeObjectPointer);
    }

    public void play() {
        // play() runs on the calling thread and posts nothing, so if show()'s UI-thread work has
        // not yet created _player, the call is dropped and _isPlaying stays false.
        if (_player != null) {
            _player.start();
            _isPlaying = true;
        }
    }

    public void hide() {
        ((AppActivity)_activity).removeNativeVideoPlayer(this);
        // Unregistering happens at once on the calling thread, while the view is detached later on
        // the UI thread; resetting _isPlaying there also turns onPause and onResume into no-ops.
        _activity.runOnUiThread(() -> {
            if (_player != null) {
                ((AppActivity)_activity).getVideoLayout().removeView(_player);
                _player = null;
                _isPlaying = false;
            }
        });
    }

    public void setVideoRect(int x, int y, int width, int height) {
        // The WRAP_CONTENT sizes are overwritten by the explicit width and height. LEFT|TOP
        // gravity makes the margins an offset from the top-left corner, e.g. (10, 20, 320, 180)
        // puts a 320x180 view 10 px right and 20 px down.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = x;
        params.topMargin = y;
        params.width = width;
        params.height = height;
        params.gravity = Gravity.LEFT | Gravity.TOP;

        _activity.runOnUiThread(() -> {
            if (_player != null) {
                // The view is attached only here, on the first call, so a shown video that is
                // never given a rect stays off screen; later calls just move or resize it.
                if (_player.getParent() == null) {
                    ((AppActivity) _activity).getVideoLayout().addView(_player);
                }
                _player.setLayoutParams(params);
            }
        });
    }

    public void onPause() {
        // _isPlaying is left true, so a later onResume restarts playback.
        if (!_isPlaying)
            return;

        _player.pause();
    }

    public boolean onResume() {
        // Returns whether playback restarted: false when play() never ran or the player was
        // hidden.
        if (!_isPlaying)
            return false;
        _player.start();
        return true;
    }

    public void show(String videoFullPath) {
        Log.d("NativeVideoPlayer", "NativeVideoPlayer:show: " +videoFullPath );
        _activity.runOnUiThread(() -> {
            try {
                // Each show() creates a new VideoView and replaces any previous _player reference.
                _player = new VideoView(_activity);

                _player.setOnErrorListener((player, what, extra) -> {
                    Log.d("TOTO", "Error playing video");

                    ViewGroup rootView = _activity.findViewById(android.R.id.content);

                    // hide() is called only when the view's parent is the content root, but
                    // callbackDidFailToDisplayVideo is called for every error.
                    if (_player.getParent() == rootView) {
                        hide();
                    }
                    callbackDidFailToDisplayVideo();

                    return false;
                });



                // Loop the video
                _player.setOnCompletionListener(mp -> {
                    // Restarting on completion makes the video loop until hide().
                    _player.start();
                });


                String videoName = videoFullPath;

                int dotPos = videoFullPath.lastIndexOf('.');
                if (dotPos >= 0) {
                    videoName = videoFullPath.substring(0, dotPos);
                }
                // The lookup uses the full name passed in, extension included; a name missing from
                // videoMap yields no resource ID.
                Uri videoUri = Uri.parse("android.resource://" + _activity.getPackageName() + "/raw/" + String.valueOf(videoMap.get(videoFullPath)));
                _player.setVideoURI(videoUri);
                ((AppActivity)_activity).addNativeVideoPlayer(this);
                _player.setZOrderOnTop(true);
                if(_isPlaying) {
                    _player.start();
                }

            } catch (Exception ex) {
                // Any setup exception clears _player and reports the failure to native code, so
                // play() and setVideoRect() then do nothing.
                _player = null;
                callbackDidFailToDisplayVideo();
            }
        });
    }
}
