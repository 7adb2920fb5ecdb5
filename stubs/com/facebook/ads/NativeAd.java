/*
 * Stand-in for the ad service's SDK, which can't be reached from here: a native ad whose texts
 * are plain placeholders that name its placement.
 */
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends PlacementAd {
    public NativeAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public String getAdvertiserName() {
        return "Sponsored";
    }

    public String getAdBodyText() {
        return "Ad placement " + placementId;
    }

    public String getAdCallToAction() {
        return "Open";
    }
}
