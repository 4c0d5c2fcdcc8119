// Stand-in for the Cocos2d-x engine's activity (the engine is not rebuilt): no GL view;
// runOnGLThread runs the task on the main looper in place of the GL thread.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class Cocos2dxActivity extends Activity {
    public void runOnGLThread(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
