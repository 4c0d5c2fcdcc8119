/*
 * Registers for every activity's lifecycle and has the holder load an app-open ad as soon as the
 * app starts. A count of started activities tells when the app comes back from the background, and
 * then the ad is shown over the newest activity. The splash asks for the same ad through
 * showAdIfAvailable with its own listener. The holder's flags keep loads and shows from
 * overlapping, and a missing ad or a closed one starts the next load.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Starts Mobile Ads, keeps an app-open ad loaded and shows it when the app returns to the
 * foreground.
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {
    static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/9257395921";

    final AppOpenAdHolder appOpenAdHolder = new AppOpenAdHolder();
    Activity currentActivity;
    int startedActivities;

    interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, new AdInitListener(this));
        registerActivityLifecycleCallbacks(this);
        appOpenAdHolder.loadAd(this);
    }

    void showAdIfAvailable(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
        appOpenAdHolder.showAdIfAvailable(activity, onShowAdCompleteListener);
    }

    /** Back in the foreground: the first activity started after none was, once one had been. */
    @Override
    public void onActivityStarted(Activity activity) {
        // The count is starts minus stops, so it is 0 only when every activity is stopped. On the
        // very first start currentActivity is still null, so no ad shows. If the game is stopped
        // (count 1 to 0) and started again, returning is true.
        boolean returning = startedActivities++ == 0 && currentActivity != null;
        // While an ad is up, currentActivity keeps the activity the ad was shown over.
        if (!appOpenAdHolder.isShowingAd) {
            currentActivity = activity;
        }
        if (returning) {
            appOpenAdHolder.showAdIfAvailable(currentActivity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Back at 0 means nothing is visible, so the next start counts as a return.
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}

    /** Loads, holds and shows the app-open ad. */
    class AppOpenAdHolder {
        AppOpenAd appOpenAd;
        boolean isLoadingAd;
        boolean isShowingAd;
        long loadTime;

        void loadAd(Context context) {
            // One load at a time, and none while a fresh ad is held. An ad 4 hours old no longer
            // counts, so a load goes ahead.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }
            // Set before the request, so calls made while it is pending return at the check above.
            isLoadingAd = true;
            Log.d("jsw-Application", "loadAd.");
            AppOpenAd.load(context, AD_UNIT_ID, new AdRequest.Builder().build(), new AppOpenLoadCallback(this));
        }

        /** An ad is held and was loaded less than 4 hours ago. */
        boolean isAdAvailable() {
            // 4 * 3600 * 1000 is 14,400,000 ms. An ad loaded at time t counts until t +
            // 14,399,999. A null ad fails first, whatever loadTime holds.
            return appOpenAd != null && new Date().getTime() - loadTime < 4 * 3600 * 1000L;
        }

        void showAdIfAvailable(Activity activity) {
            showAdIfAvailable(activity, new AdCompleteNoOpListener(this));
        }

        void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
            // A request made while an ad is up is dropped, and its listener is never called.
            if (isShowingAd) {
                return;
            }
            if (!isAdAvailable()) {
                // With no fresh ad the caller is told at once, so it can go on (the splash starts
                // the game), and a load begins for next time.
                listener.onShowAdComplete();
                loadAd(activity);
                return;
            }
            appOpenAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(this, listener, activity));
            // Set before show, so a foreground start or a second request during the ad sees it.
            // LaunchTest shows it false again after the dismissal.
            isShowingAd = true;
            appOpenAd.show(activity);
        }

        void onAdClosed(Activity activity) {
            // loadAd returns early while an ad still counts as available, so this load goes ahead
            // only once the shown ad is no longer held.
            loadAd(activity);
        }
    }
}
