package com.applovin.mediation;

/** Stand-in for AppLovin MAX (ad service, not rebuilt): the reward of a rewarded ad. */
public class MaxReward {
}
