package app.ads2;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Stand-in for the ad SDK's load listener that hands a loaded app-open ad to the app's load
 * callback, which is not served here.
 */
public final class eh {
    private final AppOpenAd.AppOpenAdLoadCallback callback;

    public eh(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.callback = callback;
    }

    void loaded(AppOpenAd ad) {
        this.callback.onAdLoaded(ad);
    }
}
