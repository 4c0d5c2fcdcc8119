/*
 * Reloads the rewarded ad. onAdLoadFailed posts it after 2 s on the first failure, then 4, 8 and
 * so on, capped at 64 s.
 */
package org.cocos2dx.javascript;

class RewardedRetryTask implements Runnable {
    final RewardedAdListener listener;

    RewardedRetryTask(RewardedAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AppActivity.rewardedAd.loadAd();
    }
}
