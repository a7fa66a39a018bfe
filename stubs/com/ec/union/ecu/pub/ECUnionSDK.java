// Stand-in for the ad SDK, which cannot be had here: no real ads are served.
package com.ec.union.ecu.pub;

import android.app.Application;
import android.util.Log;

public class ECUnionSDK {

    private static Application application;

    public static void attachBaseContext(Application app) {
        Log.d("ECUnionSDK", "attachBaseContext " + app.getClass().getName());
    }

    public static void onApplicationCreate(Application app) {
        Log.d("ECUnionSDK", "onApplicationCreate " + app.getClass().getName());
        application = app;
    }

    /** Whether onApplicationCreate has run; until then every ad fails. */
    public static boolean isCreated() {
        return application != null;
    }
}
