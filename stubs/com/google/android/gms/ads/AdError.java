package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's error of showing an ad (AdError), which is not served here. The
 * stand-in's ads always show, so it makes none.
 */
public final class AdError {
}
