// Stand-in for the ad SDK, which cannot be had here: no real ads are served.
package com.ec.union.ad.sdk.api;

import android.app.Activity;
import android.os.Bundle;

/** The activity that shows the splash; ECSplashMgr finishes it when the splash ends. */
public class ECSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ECSplashMgr.getInstance().activity = this;
    }
}
