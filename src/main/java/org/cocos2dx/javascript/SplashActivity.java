/*
 * Starts a 3-second SplashHost countdown on create. startMainActivity then opens the game once the
 * app-open ad is done or missing.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** The launcher: a short countdown, the app-open ad if one is loaded, then the game. */
public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new SplashHost(this, 3000).start();
    }

    void startMainActivity() {
        startActivity(new Intent(this, AppActivity.class));
        // Finishing removes the splash, so Back from the game does not return to it.
        finish();
    }
}
