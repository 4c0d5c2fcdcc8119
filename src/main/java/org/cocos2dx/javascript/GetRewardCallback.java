/*
 * Runs a script in the Cocos JavaScript engine that finds the Canvas node and calls GetReward on
 * its ApkCallBack component.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class GetRewardCallback implements Runnable {
    final RewardedAdListener listener;

    GetRewardCallback(RewardedAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // onUserRewarded posts this through runOnGLThread, so it runs on the engine thread.
        Cocos2dxJavascriptJavaBridge.evalString("var node=cc.find(\"Canvas\");node.getComponent(\"ApkCallBack\").GetReward();");
    }
}
