// Stand-in for the Cocos2d-x engine, which cannot be had here: no game runs, no GL thread exists.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxHelper {

    static Activity activity;

    public static Activity getActivity() {
        return activity;
    }
}
