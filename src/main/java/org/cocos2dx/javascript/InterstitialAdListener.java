package org.cocos2dx.javascript;

import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

import java.util.concurrent.TimeUnit;

/**
 * MAX listener for the interstitial: reloads after every hide or display failure and retries
 * failed loads with a growing delay.
 */
class InterstitialAdListener implements MaxAdListener {
    final InitInterstitialTask initTask;

    InterstitialAdListener(InitInterstitialTask initTask) {
        this.initTask = initTask;
    }

    // MAX Ad Listener

    @Override
    public void onAdLoaded(final MaxAd maxAd) {
        // Interstitial ad is ready to be shown. interstitialAd.isReady() will now return 'true'

        // Reset retry attempt
        Log.i(AppActivity.TAG, "interstitialAd onAdLoaded: ");
        // Restarts the backoff, so the next failure waits 2 s again.
        AppActivity.retryAttempt = 0;
    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {
        Log.i(AppActivity.TAG, "interVideo onAdDisplayed: ");
    }

    @Override
    public void onAdClicked(final MaxAd maxAd) {}

    @Override
    public void onAdHidden(final MaxAd maxAd) {
        // Interstitial ad is hidden. Pre-load the next ad
        AppActivity.interstitialAd.loadAd();
        // The next load starts first; the script then runs on the GL thread, where the Cocos JS
        // engine lives, to tell ApkCallBack the ad closed.
        AppActivity.cocos.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString("var node=cc.find(\"Canvas\");if(typeof node != 'undefined')node.getComponent(\"ApkCallBack\").InterstitialComplete();"));
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        // Interstitial ad failed to load
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)

        Log.i(AppActivity.TAG, "onAdLoadFailed: " + error.getCode() + error.getMessage());
        AppActivity.retryAttempt++;
        // Delay is 2^min(6, attempt) seconds: attempt 1 gives 2000 ms, 3 gives 8000 ms, 6 and
        // above stay at 64000 ms.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, AppActivity.retryAttempt)));

        // The no-argument Handler binds to the looper of the thread delivering this callback.
        new Handler().postDelayed(() -> AppActivity.interstitialAd.loadAd(), delayMillis);
    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error) {
        // Interstitial ad failed to display. Load the next ad
        Log.i(AppActivity.TAG, "interstitialAd onAdDisplayFailed: " + error.getCode() + error.getMessage());
        Log.i(AppActivity.TAG, "interstitialAd onAdLoadFailed: " + error.getWaterfall());
        // Display failures reload at once and leave retryAttempt unchanged.
        AppActivity.interstitialAd.loadAd();
    }
}
