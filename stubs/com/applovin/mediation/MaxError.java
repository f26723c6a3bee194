package com.applovin.mediation;

/** Stand-in for AppLovin MAX (ad service, not rebuilt): a load or display error, which the stand-in never gives. */
public interface MaxError {
    String getMessage();
}
