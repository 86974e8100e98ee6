package app.ads2;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Stand-in for the ad SDK's load listener that hands a loaded app-open ad to the app's load
 * callback, which is not served here.
 */
public final class AppOpenAdLoadListener {
    private final AppOpenAd.AppOpenAdLoadCallback callback;

    public AppOpenAdLoadListener(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.callback = callback;
    }

    void onAdLoaded(AppOpenAd ad) {
        this.callback.onAdLoaded(ad);
    }
}
