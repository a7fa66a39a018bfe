/*
 * Manages one full-screen video ad held in static state. init builds it once with a listener whose
 * only action is to call showVideoAd when an ad becomes ready. So a load started by loadVideoAd or
 * by showVideoAd leads straight to display. showVideoAd shows a ready ad; otherwise it requests a
 * load at most once every 3 seconds, tracked in mTime.
 */
package org.cocos2dx.javascript;

import com.ec.union.ad.sdk.api.ECAd;
import com.ec.union.ad.sdk.api.ECAdType;
import com.ec.union.ad.sdk.platform.ECAdError;
import com.ec.union.ad.sdk.platform.IECAdListener;

import org.cocos2dx.lib.Cocos2dxHelper;

public class Full_screen_video {

    public static ECAd ECVideoAd = null;
    public static String videoCode = "100000293";
    /**
     * Time in ms of the last load request made by showVideoAd; zero means none yet.
     */
    public static long mTime;

    public static void init() {
        if (ECVideoAd == null) {
            ECVideoAd = new ECAd(Cocos2dxHelper.getActivity(), new IECAdListener() {

                @Override
                public void onAdReward() {

                }

                @Override
                public void onAdShow() {
                }

                @Override
                public void onAdClick() {

                }

                @Override
                public void onAdDismissed() {
                }

                @Override
                public void onAdFailed(ECAdError error) {

                }

                @Override
                public void onAdReady() {
                    // Displays the ad as soon as a load completes, so loading here also means
                    // showing.
                    showVideoAd();
                }

            }, ECAdType.FULLVIDEO);
        }
    }

    public static void loadVideoAd() {
        if (ECVideoAd != null) {
            ECVideoAd.loadAd(videoCode);
        }
    }

    public static void showVideoAd() {

        if (ECVideoAd != null) {
            // 广告准备好了，展示
            if (ECVideoAd.isReady()) {
                ECVideoAd.showAd(videoCode);
            } else { // 广告没准备好，请求
                long curTime = System.currentTimeMillis();
                // Example: with the last request at 10000 ms, a call at 12500 gives 2500 and skips
                // reloading; a call at 13001 reloads.
                boolean outTime = (0 == mTime) || (curTime - mTime > 3000);
                if (outTime) {
                    mTime = curTime;
                    ECVideoAd.loadAd(videoCode);
                }
            }
        }
    }

}
