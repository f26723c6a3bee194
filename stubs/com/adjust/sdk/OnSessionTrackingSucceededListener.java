package com.adjust.sdk;

/** Stand-in for the Adjust SDK (analytics service, not rebuilt): a tracking listener. */
public interface OnSessionTrackingSucceededListener {
    void onFinishedSessionTrackingSucceeded(AdjustSessionSuccess data);
}
