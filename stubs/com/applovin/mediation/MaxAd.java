// Stand-in for AppLovin MAX (the ad service is not rebuilt): an ad handed to the listeners.
package com.applovin.mediation;

public interface MaxAd {}
