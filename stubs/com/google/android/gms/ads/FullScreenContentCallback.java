package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's full-screen content callback (FullScreenContentCallback), which is not
 * served here: the placeholder ad calls it as it opens and as the user closes it.
 */
public abstract class FullScreenContentCallback {
    // The ad was closed.
    public abstract void onAdDismissedFullScreenContent();

    // The ad could not be shown.
    public abstract void onAdFailedToShowFullScreenContent(AdError adError);

    // The ad was shown.
    public abstract void onAdShowedFullScreenContent();
}
