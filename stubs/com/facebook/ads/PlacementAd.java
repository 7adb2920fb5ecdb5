/*
 * Stand-in for the ad service's SDK, which can't be reached from here: what the interstitial and
 * the native ad share. loadAd() reports onAdLoaded on a later turn of the main looper; destroy()
 * ends further callbacks.
 */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

abstract class PlacementAd implements Ad {
    final String placementId;
    AdListener listener;
    boolean loaded;
    boolean destroyed;

    PlacementAd(String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded(PlacementAd.this);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded && !destroyed;
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }
}
