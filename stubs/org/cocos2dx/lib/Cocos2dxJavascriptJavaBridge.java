// Stand-in for the Cocos2d-x engine, which cannot be had here: no game runs, no GL thread exists.
package org.cocos2dx.lib;

import android.util.Log;

/** The game's script engine; here it only logs each script it is given. */
public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String script) {
        // Cocos2d-x instead evaluates the script natively.
        Log.d("Cocos2dxJavascriptJavaBridge", "evalString " + script);
    }
}
