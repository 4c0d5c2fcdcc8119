/*
 * Calls VideoFailRemind on the Canvas ApkCallBack component through the JavaScript bridge.
 * ShowRewardedTask posts it when no ad is ready.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class VideoFailRemindTask implements Runnable {
    final ShowRewardedTask task;

    VideoFailRemindTask(ShowRewardedTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        Cocos2dxJavascriptJavaBridge.evalString("var node=cc.find(\"Canvas\");node.getComponent(\"ApkCallBack\").VideoFailRemind();");
    }
}
