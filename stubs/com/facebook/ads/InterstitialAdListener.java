/*
 * Stand-in for the ad service's SDK, which can't be reached from here: the callbacks of a
 * full-screen ad.
 */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
