// Stand-in for the ad SDK, which cannot be had here: no real ads are served.
package com.ec.union.ad.sdk.platform;

public class ECAdError {

    private final String message;

    public ECAdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
