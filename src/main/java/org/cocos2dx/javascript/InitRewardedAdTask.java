/*
 * Gets the rewarded ad for the stored unit and activity, attaches the reward listener, and starts
 * the first load.
 */
package org.cocos2dx.javascript;

import com.applovin.mediation.ads.MaxRewardedAd;

final class InitRewardedAdTask implements Runnable {
    @Override
    public void run() {
        AppActivity.rewardedAd = MaxRewardedAd.getInstance(AppActivity.VideoId, AppActivity.ac);
        AppActivity.rewardedAd.setListener(new RewardedAdListener(this));
        AppActivity.rewardedAd.loadAd();
    }
}
