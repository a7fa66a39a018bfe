/*
 * Splash screen activity. On creation it gives ECSplashMgr a listener that only logs splash
 * events, then names AppActivity as the activity to open after the splash. It then shows the
 * splash for a fixed placement code. The entry class is set before showSplash, so the manager
 * knows the target before the splash begins.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.ec.union.ad.sdk.api.ECSplashActivity;
import com.ec.union.ad.sdk.api.ECSplashMgr;
import com.ec.union.ad.sdk.platform.ECAdError;
import com.ec.union.ad.sdk.platform.IECAdListener;

public class MySplashActivity extends ECSplashActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the superclass setup, so the splash is requested on each creation of this
        // activity.
        showSplash();
    }

    private void showSplash() {
        // The listener is registered before showSplash below, so splash events from the start are
        // logged.
        ECSplashMgr.getInstance().createSplash(new IECAdListener() {
            @Override
            public void onAdShow() {
                Log.e("MySplashActivity---", "Splash onAdShow...");
            }

            @Override
            public void onAdFailed(ECAdError error) {
                Log.e("MySplashActivity---", "Splash show fail:" + error.toString());
            }

            @Override
            public void onAdClick() {
                Log.e("MySplashActivity---", "Splash onAdClick...");
            }

            @Override
            public void onAdDismissed() {
                Log.e("MySplashActivity---", "Splash onAdDismissed...");
            }

            @Override
            public void onAdReward() {
                // not use
            }

            @Override
            public void onAdReady() {
                Log.e("MySplashActivity---", "Splash onAdReady...");
            }

        });
        ECSplashMgr.getInstance().setSplashEntryClsNm(AppActivity.class.getName()); // 开屏跳转类名，AppActivity为主工程Activity
        ECSplashMgr.getInstance().showSplash("100000296"); // 开屏广告posId
    }

}
