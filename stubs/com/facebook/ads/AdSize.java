/*
 * Stand-in for the ad service's SDK, which can't be reached from here: banner heights in dp.
 */
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_90(90);

    private final int height;

    AdSize(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
