// Stand-in for Google Mobile Ads (the ad service is not rebuilt): an ad load error.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
