package com.adjust.sdk;

/** Stand-in for the Adjust SDK (analytics service, not rebuilt): the SDK's own log level. */
public enum LogLevel {
    SUPRESS
}
