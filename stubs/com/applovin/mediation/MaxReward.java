// Stand-in for AppLovin MAX (the ad service is not rebuilt): the reward handed to onUserRewarded.
package com.applovin.mediation;

public interface MaxReward {}
