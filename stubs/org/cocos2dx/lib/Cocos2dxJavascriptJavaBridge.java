// Stand-in for the Cocos2d-x JS bridge (the engine is not rebuilt): evalString logs the script
// that the game's JS engine would run.
package org.cocos2dx.lib;

import android.util.Log;

public final class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.i("Cocos2dxJavascriptJavaBridge", script);
    }
}
