package com.adjust.sdk;

/** Stand-in for the Adjust SDK (analytics service, not rebuilt): a tracking answer that the stand-in never gives. */
public class AdjustEventFailure {
}
