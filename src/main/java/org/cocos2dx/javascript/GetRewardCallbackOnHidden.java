/*
 * Calls GetReward on the Canvas ApkCallBack component through the JavaScript bridge. onAdHidden
 * posts it when the reward flag is 1.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class GetRewardCallbackOnHidden implements Runnable {
    final RewardedAdListener listener;

    GetRewardCallbackOnHidden(RewardedAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Cocos2dxJavascriptJavaBridge.evalString("var node=cc.find(\"Canvas\");node.getComponent(\"ApkCallBack\").GetReward();");
    }
}
