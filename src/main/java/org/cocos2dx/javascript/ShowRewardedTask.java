/*
 * Shows the rewarded ad if it is loaded. Otherwise it tells the game, on the GL thread, that no
 * video is available and starts a new load, creating the ad first if none exists.
 */
package org.cocos2dx.javascript;

final class ShowRewardedTask implements Runnable {
    final int watchType;

    ShowRewardedTask(int watchType) {
        this.watchType = watchType;
    }

    @Override
    public void run() {
        // Set before showing so that later reward callbacks pass this watch type to VideoEvent.
        AppActivity.watchType = watchType;
        // Check if rewardedAd is ready to show, if not reload

        if (AppActivity.rewardedAd != null && AppActivity.rewardedAd.isReady()) {
            AppActivity.rewardedAd.showAd();
        } else {
            AppActivity.cocos.runOnGLThread(new VideoFailRemindTask(this));
            if (AppActivity.rewardedAd == null) {
                AppActivity.InitRewardVideo();
            } else
                AppActivity.rewardedAd.loadAd();
        }
    }
}
