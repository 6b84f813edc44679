/*
 * Stand-in for Google Mobile Ads, which no registry here serves: only the members that the app
 * calls, no network.
 */
package com.google.android.gms.ads;

/**
 * Holds no width or height, unlike the real AdSize.
 */
public class AdSize {
    /** Full width, height after the screen. */
    public static final AdSize SMART_BANNER = new AdSize();
}
