/*
 * Manages one rewarded video ad held in static state. init builds it once. Its listener posts
 * message 0 to AppActivity.handler on reward and starts a new load after each dismissal, so the
 * next ad is prepared. showVideoAd shows a ready ad. Otherwise it shows a toast on the main thread
 * and requests a load at most once per 3 seconds. VideoAdisReady reports readiness as 1 or 2 for
 * callers.
 */
package org.cocos2dx.javascript;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.ec.union.ad.sdk.api.ECAd;
import com.ec.union.ad.sdk.api.ECAdType;
import com.ec.union.ad.sdk.platform.ECAdError;
import com.ec.union.ad.sdk.platform.IECAdListener;

import org.cocos2dx.lib.Cocos2dxHelper;

public class Incentive_video {

    public static ECAd ECVideoAd = null;
    public static String videoCode = "100000297";
    /**
     * Time in ms of the last load request made by showVideoAd; zero means none yet.
     */
    public static long mTime;
    public static int adStatus;

    public static void init() {
        if (ECVideoAd == null) {
            ECVideoAd = new ECAd(Cocos2dxHelper.getActivity(), new IECAdListener() {


                @Override
                public void onAdReward() {

                    // The reward is not handled here: it is passed on as message what 0, so
                    // AppActivity.handler must be set before a reward arrives.
                    Message msg = Message.obtain();
                    msg.what = 0;
                    AppActivity.handler.sendMessage(msg);
                }

                @Override
                public void onAdShow() {

                }

                @Override
                public void onAdClick() {

                }

                @Override
                public void onAdDismissed() {
                    // Begins loading the next ad when one closes, so a later showVideoAd can find
                    // it ready.
                    loadVideoAd();
                }

                @Override
                public void onAdFailed(ECAdError error) {

                }

                @Override
                public void onAdReady() {


                }

            }, ECAdType.REWARDVIDEO);
        }
    }

    public static void loadVideoAd() {
        if (ECVideoAd != null) {
            ECVideoAd.loadAd(videoCode);
        }
    }

    public static void showVideoAd() {
        Log.i("uuu", "showRewardVideoAd rewardVideoAd=" + ECVideoAd + ", 是否准备好=" + (ECVideoAd != null ? ECVideoAd.isReady() : null) + ", mGameMainActivity=" + AppActivity.mGameMainActivity);
        if (ECVideoAd != null) {
            // 广告准备好了，展示
            if (ECVideoAd.isReady()) {
                ECVideoAd.showAd(videoCode);
            } else { // 广告没准备好，请求
                // Toasts need the main thread; posting to the main looper lets showVideoAd be
                // called from any thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {

                        Toast.makeText(AppActivity.mGameMainActivity, "暂无广告，请稍后再试", Toast.LENGTH_SHORT).show();
                    }
                });

                long curTime = System.currentTimeMillis();
                // Example: with mTime at 5000, a call at 7000 only shows the toast, while one at
                // 8001 also reloads.
                boolean outTime = (0 == mTime) || (curTime - mTime > 3000);
                if (outTime) {
                    mTime = curTime;
                    ECVideoAd.loadAd(videoCode);
                }
            }
        }
    }

    // 1: ready, 2: not ready
    public static int VideoAdisReady() {
        if (ECVideoAd != null) {
            if (ECVideoAd.isReady()) {
                return 1;
            } else {
                return 2;
            }
        }
        // A null ad, before init has run, counts as not ready.
        return 2;
    }


}
