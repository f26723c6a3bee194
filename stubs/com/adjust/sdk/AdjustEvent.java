package com.adjust.sdk;

/** Stand-in for the Adjust SDK (analytics service, not rebuilt): an event to track, by its token. */
public class AdjustEvent {
    final String eventToken;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }
}
