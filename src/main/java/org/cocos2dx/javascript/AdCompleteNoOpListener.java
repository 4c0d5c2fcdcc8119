/*
 * Completion listener that ignores the ad-finished signal; the holder passed in is stored but not
 * used here.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.javascript.MyApplication.AppOpenAdHolder;
import org.cocos2dx.javascript.MyApplication.OnShowAdCompleteListener;

class AdCompleteNoOpListener implements OnShowAdCompleteListener {
    final AppOpenAdHolder owner;

    AdCompleteNoOpListener(AppOpenAdHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onShowAdComplete() {}
}
