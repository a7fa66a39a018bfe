// Stand-in for the ad SDK, which cannot be had here: no real ads are served.
package com.ec.union.ad.sdk.api;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ec.union.ad.sdk.platform.ECAdError;
import com.ec.union.ad.sdk.platform.IECAdListener;
import com.ec.union.ecu.pub.ECUnionSDK;

public class ECSplashMgr {

    private static final ECSplashMgr INSTANCE = new ECSplashMgr();

    ECSplashActivity activity;
    private IECAdListener listener;
    private String entryClassName;

    public static ECSplashMgr getInstance() {
        return INSTANCE;
    }

    public void createSplash(IECAdListener listener) {
        this.listener = listener;
    }

    public void setSplashEntryClsNm(String className) {
        entryClassName = className;
    }

    /** Shows the splash, then, once it has ended, opens the entry class and finishes the splash activity. */
    public void showSplash(String posId) {
        Log.d("ECSplashMgr", "showSplash " + posId);
        final ECSplashActivity shown = activity;
        final boolean created = ECUnionSDK.isCreated();
        if (created) {
            listener.onAdShow();
        } else {
            listener.onAdFailed(new ECAdError("splash " + posId + ": ECUnionSDK.onApplicationCreate has not run"));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (created) {
                    listener.onAdDismissed();
                }
                shown.startActivity(new Intent().setClassName(shown, entryClassName));
                shown.finish();
            }
        });
    }
}
