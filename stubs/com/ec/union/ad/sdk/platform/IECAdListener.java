// Stand-in for the ad SDK, which cannot be had here: no real ads are served.
package com.ec.union.ad.sdk.platform;

public interface IECAdListener {
    void onAdDismissed();

    void onAdFailed(ECAdError error);

    void onAdClick();

    void onAdShow();

    void onAdReward();

    void onAdReady();
}
