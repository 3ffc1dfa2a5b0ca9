// Stand-in for the cocos2d-x engine's activity: no GL view or GL thread is made here.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

    /** Runs the runnable at once, in place of queueing it on the engine's GL thread. */
    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
