package com.adjust.sdk;

/** Stand-in for the Adjust SDK (analytics service, not rebuilt): what a tracked event answers. */
public class AdjustEventSuccess {
    public final String eventToken;

    AdjustEventSuccess(String eventToken) {
        this.eventToken = eventToken;
    }

    @Override
    public String toString() {
        return "Event Token:" + eventToken;
    }
}
