package org.cocos2dx.javascript;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Completion callback for the Mobile Ads initialization; nothing is done with the status.
 */
class AdInitListener implements OnInitializationCompleteListener {
    final MyApplication application;

    AdInitListener(MyApplication application) {
        this.application = application;
    }

    /**
     * The status is not inspected, so adapter initialization states are neither logged nor acted
     * on.
     */
    @Override
    public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {

    }
}
