// Stand-in for Google Mobile Ads (the ad service is not rebuilt): the initialization status.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {}
