/*
 * Stand-in for the ad service's SDK, which can't be reached from here: the type of the ad that a
 * listener is told about. No ad is fetched; a load succeeds on a later turn of the main looper.
 */
package com.facebook.ads;

public interface Ad {
}
