/*
 * Records the result of an app-open ad load in the shared holder. On success it stores the ad,
 * clears the loading flag and stamps the load time. On failure it only clears the flag and logs
 * the message and error code.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.cocos2dx.javascript.MyApplication.AppOpenAdHolder;

import java.util.Date;

class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    final AppOpenAdHolder owner;

    AppOpenLoadCallback(AppOpenAdHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        // Called when an app open ad has loaded.
        owner.appOpenAd = ad;
        owner.isLoadingAd = false;
        // Wall-clock milliseconds since the epoch, taken after the ad is stored, so the stamp
        // marks when the ad became available.
        owner.loadTime = (new Date()).getTime();

        Log.d("jsw-Application", "onAdLoaded.");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Called when an app open ad has failed to load.
        owner.isLoadingAd = false;
        Log.d("jsw-Application", "onAdFailedToLoad: "
                + loadAdError.getMessage()
                + ",ErrorCode:"
                + loadAdError.getCode());
    }
}
