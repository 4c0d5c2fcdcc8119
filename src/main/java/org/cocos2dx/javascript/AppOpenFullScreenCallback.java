/*
 * Handles an app-open ad leaving the screen. On dismissal or on a failed show, it clears the
 * shared holder's ad and showing flag, logs the event, tells the listener the show is over, and
 * then passes the activity to the holder's onAdClosed. A successful show is only logged.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import org.cocos2dx.javascript.MyApplication.AppOpenAdHolder;
import org.cocos2dx.javascript.MyApplication.OnShowAdCompleteListener;

class AppOpenFullScreenCallback extends FullScreenContentCallback {
    final AppOpenAdHolder owner;
    final OnShowAdCompleteListener listener;
    final Activity activity;

    AppOpenFullScreenCallback(AppOpenAdHolder owner, OnShowAdCompleteListener listener, Activity activity) {
        this.owner = owner;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        owner.appOpenAd = null;
        owner.isShowingAd = false;

        Log.d("jsw-Application", "onAdDismissedFullScreenContent.");
        // The listener runs before onAdClosed, so both see the holder already reset with no ad and
        // no show in progress.
        listener.onShowAdComplete();
        owner.onAdClosed(activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        owner.appOpenAd = null;
        owner.isShowingAd = false;

        Log.d("jsw-Application", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
        listener.onShowAdComplete();
        owner.onAdClosed(activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Log.d("jsw-Application", "onAdShowedFullScreenContent.");
    }
}
