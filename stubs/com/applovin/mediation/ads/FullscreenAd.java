// Stand-in for AppLovin MAX (the ad service is not rebuilt): what its interstitial and rewarded
// ads share. A load makes the ad ready; a show uses it up. Callbacks come on the main looper.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

abstract class FullscreenAd implements MaxAd {
    final Handler main = new Handler(Looper.getMainLooper());
    MaxAdListener listener;
    private boolean ready;

    public void loadAd() {
        // Always loads here, unlike the real SDK, which may call onAdLoadFailed.
        main.post(() -> {
            ready = true;
            listener.onAdLoaded(this);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) {
            main.post(() -> listener.onAdDisplayFailed(this, new MaxError(-23, "Ad not ready")));
            return;
        }
        ready = false;
        // Hides at once here, not when the viewer closes the ad.
        main.post(() -> {
            listener.onAdDisplayed(this);
            played();
            listener.onAdHidden(this);
        });
    }

    /** What a viewer sees between display and hide beside the ad itself. */
    void played() {}
}
