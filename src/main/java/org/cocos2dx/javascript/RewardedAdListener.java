package org.cocos2dx.javascript;

import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.concurrent.TimeUnit;

/**
 * rewardFlag holds the reward state for one showing: 0 nothing yet, 1 video completed, 2 reward
 * delivered by onUserRewarded.
 */
class RewardedAdListener implements MaxRewardedAdListener {
    final InitRewardedAdTask initTask;

    RewardedAdListener(InitRewardedAdTask initTask) {
        this.initTask = initTask;
    }

    @Override
    public void onUserRewarded(final MaxAd maxAd, final MaxReward maxReward) {
        // Rewarded ad was displayed and user should receive the reward
        AppActivity.rewardFlag = 2;
        // rewardFlag is 2 by now, so onAdHidden, which grants only on 1, does not grant the reward
        // a second time.
        AppActivity.cocos.runOnGLThread(new GetRewardCallback(this));
        AppActivity.VideoEvent(AppActivity.watchType);
    }


    // MAX Ad Listener

    @Override
    public void onAdLoaded(final MaxAd maxAd) {
        // Rewarded ad is ready to be shown. rewardedAd.isReady() will now return 'true'

        // Reset retry attempt
        AppActivity.videoRetryAttempt = 0;
        Log.i(AppActivity.TAG, "rewardedAd onAdLoaded: ");
    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {}

    @Override
    public void onAdClicked(final MaxAd maxAd) {}

    @Override
    public void onAdHidden(final MaxAd maxAd) {
        Log.i(AppActivity.TAG, "rewardedAd onAdHidden: ");
        // Fallback grant: the video completed but onUserRewarded never set the flag to 2.
        if (AppActivity.rewardFlag == 1) {
            AppActivity.cocos.runOnGLThread(new GetRewardCallbackOnHidden(this));
            AppActivity.VideoEvent(AppActivity.watchType);
        }
        // Reset for the next showing, whether or not a reward was granted.
        AppActivity.rewardFlag = 0;
        AppActivity.rewardedAd.loadAd();
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        // Rewarded ad failed to load
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)
        Log.i(AppActivity.TAG, "rewardedAd onAdLoadFailed: " + error.getCode() + error.getMessage());
        Log.i(AppActivity.TAG, "rewardedAd onAdLoadFailed: " + error.getWaterfall());
        AppActivity.videoRetryAttempt++;
        // Same backoff as the interstitial: 2, 4, 8 … up to 64 seconds at attempt 6 and beyond.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, AppActivity.videoRetryAttempt)));

        // Bound to the looper of the thread delivering this callback.
        new Handler().postDelayed(new RewardedRetryTask(this), delayMillis);
    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error) {
        // Rewarded ad failed to display. Load the next ad
        Log.i(AppActivity.TAG, "rewardedAd onAdDisplayFailed: " + error.getCode() + error.getMessage());
        // Reloads at once and leaves videoRetryAttempt unchanged.
        AppActivity.rewardedAd.loadAd();
    }

    // Rewarded Ad Listener

    @Override
    public void onRewardedVideoCompleted(final MaxAd ad) {
        // If onUserRewarded arrives later it overwrites this with 2.
        AppActivity.rewardFlag = 1;
    }

    @Override
    public void onRewardedVideoStarted(final MaxAd ad) {
        Log.i(AppActivity.TAG, "video onRewardedVideoStarted: ");
        AppActivity.AdShowEvent(2);
    }
}
