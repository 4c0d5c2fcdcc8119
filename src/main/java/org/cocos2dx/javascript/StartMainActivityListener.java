/*
 * When an ad show finishes, asks the splash host's wrapped object to start the main activity.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.javascript.MyApplication.OnShowAdCompleteListener;

/**
 * Holds the splash host whose wrapped object launches the main activity.
 */
class StartMainActivityListener implements OnShowAdCompleteListener {
    final SplashHost owner;

    StartMainActivityListener(SplashHost owner) {
        this.owner = owner;
    }

    @Override
    public void onShowAdComplete() {
        owner.host.startMainActivity();
    }
}
