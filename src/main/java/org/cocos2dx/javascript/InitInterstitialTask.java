/*
 * Creates the interstitial ad for the stored unit and activity, attaches a listener that handles
 * reloads and retries, and then starts the first load.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.applovin.mediation.ads.MaxInterstitialAd;

final class InitInterstitialTask implements Runnable {
    @Override
    public void run() {
        Log.i(AppActivity.TAG, "InitIntVideoAds");
        AppActivity.interstitialAd = new MaxInterstitialAd(AppActivity.IntVideoId, AppActivity.ac);
        AppActivity.interstitialAd.setListener(new InterstitialAdListener(this));
        AppActivity.interstitialAd.loadAd();
    }
}
