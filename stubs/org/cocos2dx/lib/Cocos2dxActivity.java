// Stand-in for the Cocos2d-x engine, which cannot be had here: no game runs, no GL thread exists.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

/** The engine's activity; once created, it is what Cocos2dxHelper.getActivity() returns. */
public class Cocos2dxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cocos2dxHelper.activity = this;
    }

    /** Without a GL thread the runnable runs on the UI thread. */
    public void runOnGLThread(Runnable runnable) {
        // Cocos2d-x instead queues it on its GL render thread.
        runOnUiThread(runnable);
    }
}
