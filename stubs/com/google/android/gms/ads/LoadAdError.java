package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's error of loading an ad (LoadAdError), which is not served here. The
 * stand-in's loads always answer with an ad, so it makes none.
 */
public final class LoadAdError {
}
