package org.cocos2dx.javascript;

/**
 * Shows only a ready ad; otherwise creates or reloads it, and nothing is shown on this call.
 */
final class ShowInterstitialTask implements Runnable {
    @Override
    public void run() {
        // Check if interstitialAd is ready to show, if not reload
        if (AppActivity.interstitialAd != null && AppActivity.interstitialAd.isReady()) {
            AppActivity.interstitialAd.showAd();
        } else if (AppActivity.interstitialAd == null) {
            AppActivity.InitIntVideoAds();
        } else {
            AppActivity.interstitialAd.loadAd();
        }
    }
}
