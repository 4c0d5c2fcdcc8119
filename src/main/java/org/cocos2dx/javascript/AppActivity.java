/*
 * Gives the game's script static calls that load and show an interstitial and a rewarded video.
 * Each call only runs a task on the UI thread through the activity saved in onCreate, so no call
 * may come before onCreate has run. The ads, retry counts and reward state sit in static fields
 * that those tasks and the ad listeners reach directly, and the tests set and read them the same
 * way.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.util.Log;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity. Its public static methods are the entry points that the game's JS calls
 * through the engine's reflection bridge.
 */
public class AppActivity extends Cocos2dxActivity {
    static final String TAG = "jsw-AppActivity";
    static AppActivity ac;
    static Cocos2dxActivity cocos;
    static String IntVideoId = "INTERSTITIAL_AD_UNIT_ID";
    static String VideoId = "REWARDED_AD_UNIT_ID";
    static MaxInterstitialAd interstitialAd;
    static MaxRewardedAd rewardedAd;
    /**
     * Consecutive failed interstitial loads; AdsTest shows a failure at count n retrying after 2,
     * 4, 8 and up to 64 seconds for n = 0, 1, 2 and on, and a successful reload resetting the
     * count to 0.
     */
    static int retryAttempt;
    /**
     * The same count for the rewarded video, with the same delays.
     */
    static int videoRetryAttempt;
    static int rewardFlag;
    static int watchType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved before the two inits below because every static call posts through ac.
        ac = this;
        cocos = this;
        InitIntVideoAds();
        InitRewardVideo();
    }

    public static void InitIntVideoAds() {
        ac.runOnUiThread(new InitInterstitialTask());
    }

    public static void InitRewardVideo() {
        ac.runOnUiThread(new InitRewardedAdTask());
    }

    public static void ShowIntVideo() {
        ac.runOnUiThread(new ShowInterstitialTask());
    }

    public static void ShowRewardVideo(int watchType) {
        ac.runOnUiThread(new ShowRewardedTask(watchType));
    }

    /**
     * This only logs the type under TAG, and AdsTest counts those lines to see the event.
     */
    public static void VideoEvent(int watchType) {
        Log.i(TAG, "VideoEvent: " + watchType);
    }

    public static void AdShowEvent(int type) {
        Log.i(TAG, "AdShowEvent: " + type);
    }
}
