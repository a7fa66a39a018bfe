// Stand-in for the ad SDK, which cannot be had here: no real ads are served.
package com.ec.union.ad.sdk.api;

public enum ECAdType {
    BANNER, REWARDVIDEO, FULLVIDEO
}
