/*
 * Keeps one shared banner ad with static calls to create, show and hide it. init must run first:
 * it builds the ECAd once from the current Cocos2dx activity with the shared listener. Until then
 * every other call does nothing, because each checks for a null ad. The listener only logs banner
 * events.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.ec.union.ad.sdk.api.ECAd;
import com.ec.union.ad.sdk.api.ECAdType;
import com.ec.union.ad.sdk.platform.ECAdError;
import com.ec.union.ad.sdk.platform.IECAdListener;

import org.cocos2dx.lib.Cocos2dxHelper;

public class Banner_ad {

    public static ECAd ECBannerAd = null;

    public static void showBanner(){
        Log.d("iecAdListener","展示横幅广告---->: ");
        if(null != ECBannerAd){
            // Shows the banner under its fixed placement code; no load call appears in this class.
            ECBannerAd.showAd("100000295");
        }
    }
    public static void setBannerVisibility(){
        if (null != ECBannerAd) {
            // Only changes visibility, so the same ad instance is kept and shown again later.
            ECBannerAd.setVisibility(true);
        }
    }

    public static void setBannerInvisibility(){
        if (null != ECBannerAd) {
            ECBannerAd.setVisibility(false);
        }
    }

    /**
     * Shared by the single banner ad; each callback only writes a log line, so failures are not
     * retried.
     */
    public static IECAdListener iecAdListener = new IECAdListener() {

        @Override
        public void onAdDismissed() {
            Log.e("AppActivity---", "banner ad dismiss");
        }

        @Override
        public void onAdFailed(ECAdError error) {
            Log.e("AppActivity---", "banner show fail:" + error.toString());
        }

        @Override
        public void onAdClick() {
            Log.e("AppActivity---", "banner ad click");
        }

        @Override
        public void onAdShow() {
            Log.e("AppActivity---", "banner ad show");
        }

        @Override
        public void onAdReward() {
            // not use
        }

        @Override
        public void onAdReady() {
            Log.e("AppActivity---", "banner ad ready");
        }

    };

    public static void init(){
        if (ECBannerAd == null){
            // Created once; later init calls keep the first instance, tied to the activity that
            // was current then.
            ECBannerAd = new ECAd(Cocos2dxHelper.getActivity(), iecAdListener, ECAdType.BANNER);
        }
    }

}
