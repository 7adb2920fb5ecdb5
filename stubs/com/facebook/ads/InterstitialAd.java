/*
 * Stand-in for the ad service's SDK, which can't be reached from here: a full-screen ad. show()
 * reports it displayed, then dismissed, and the loaded ad is used up.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends PlacementAd {
    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public boolean show() {
        if (!isAdLoaded()) {
            return false;
        }
        loaded = false;
        if (listener != null) {
            InterstitialAdListener interstitialListener = (InterstitialAdListener) listener;
            interstitialListener.onInterstitialDisplayed(this);
            interstitialListener.onInterstitialDismissed(this);
        }
        return true;
    }
}
