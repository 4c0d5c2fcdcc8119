/*
 * Counts down with ticks once a second that do nothing. At the end it hands the splash to the
 * app's showAdIfAvailable, whose listener starts the game once the ad ends or when none is ready.
 */
package org.cocos2dx.javascript;

import android.os.CountDownTimer;

/** The splash countdown; at its end the app-open ad is shown, then the game starts. */
class SplashHost extends CountDownTimer {
    final SplashActivity host;

    SplashHost(SplashActivity host, long millisInFuture) {
        super(millisInFuture, 1000);
        this.host = host;
    }

    @Override
    public void onTick(long millisUntilFinished) {}

    @Override
    public void onFinish() {
        ((MyApplication) host.getApplication()).showAdIfAvailable(host, new StartMainActivityListener(this));
    }
}
