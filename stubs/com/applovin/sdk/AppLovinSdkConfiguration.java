package com.applovin.sdk;

/** Stand-in for AppLovin MAX (ad service, not rebuilt): what the SDK's set-up answers. */
public class AppLovinSdkConfiguration {
}
