/*
 * Forwards the application's base-context attach and creation to ECUnionSDK, each after the
 * superclass call, so the SDK starts before any activity.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.content.Context;

import com.ec.union.ecu.pub.ECUnionSDK;

public class AdApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        ECUnionSDK.attachBaseContext(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ECUnionSDK.onApplicationCreate(this);

    }
}
