// Stand-in for the ad SDK, which cannot be had here: no real ads are served.
package com.ec.union.ad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ec.union.ad.sdk.platform.ECAdError;
import com.ec.union.ad.sdk.platform.IECAdListener;
import com.ec.union.ecu.pub.ECUnionSDK;

/** One ad of one type; a video plays to its end as soon as it is shown. */
public class ECAd {

    private final IECAdListener listener;
    private final ECAdType type;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;
    private String bannerPosId;

    public ECAd(Activity activity, IECAdListener listener, ECAdType type) {
        this.listener = listener;
        this.type = type;
        Log.d("ECAd", "new " + type + " ad for " + activity);
    }

    /** Answers later, on the main looper. */
    public void loadAd(final String posId) {
        Log.d("ECAd", type + " loadAd " + posId);
        main.post(new Runnable() {
            @Override
            public void run() {
                if (failed(posId)) {
                    return;
                }
                ready = true;
                listener.onAdReady();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(String posId) {
        Log.d("ECAd", type + " showAd " + posId);
        if (failed(posId)) {
            return;
        }
        if (type == ECAdType.BANNER) {
            bannerPosId = posId;
            listener.onAdShow();
        } else if (!ready) {
            listener.onAdFailed(new ECAdError(type + " " + posId + " is not loaded"));
        } else {
            ready = false;
            listener.onAdShow();
            if (type == ECAdType.REWARDVIDEO) {
                listener.onAdReward();
            }
            listener.onAdDismissed();
        }
    }

    public void setVisibility(boolean visible) {
        Log.d("ECAd", type + " setVisibility " + visible + " " + bannerPosId);
    }

    private boolean failed(String posId) {
        if (ECUnionSDK.isCreated()) {
            return false;
        }
        listener.onAdFailed(new ECAdError(type + " " + posId + ": ECUnionSDK.onApplicationCreate has not run"));
        return true;
    }
}
