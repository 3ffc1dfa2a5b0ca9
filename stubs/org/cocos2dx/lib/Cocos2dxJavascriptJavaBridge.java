// Stand-in for the cocos2d-x engine's JS bridge: there is no JS engine here, so the script is
// logged to show what would reach JS.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String script) {
        Log.i("Cocos2dxJavascriptJavaBridge", script);
    }
}
