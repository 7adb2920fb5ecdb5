/*
 * Stand-in for the ad service's SDK, which can't be reached from here: only the members that this
 * app calls. No ad is fetched; a load succeeds on a later turn of the main looper.
 */
package com.facebook.ads;

public interface Ad {
    void loadAd();

    void destroy();
}
