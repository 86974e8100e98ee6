package app.ads2;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.os.RemoteException;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Stand-in for the ad SDK's app-open ad manager, which is not served here: a load answers its
 * listener with a new placeholder ad on the main thread after a short delay.
 */
public final class AdManager {
    static final long LOAD_DELAY_MS = 300;

    private AppOpenAdLoadListener listener;

    // Sets the ad's options; the placeholder needs none.
    public void setAppOpenAdOptions(AppOpenAdOptions options) throws RemoteException {
    }

    // Sets the listener that the next loads answer.
    public void setAppOpenAdLoadListener(AppOpenAdLoadListener listener) throws RemoteException {
        this.listener = listener;
    }

    // Loads an ad for the request.
    public void loadAd(AdRequestConfig request) throws RemoteException {
        AppOpenAdLoadListener listener = this.listener;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Log.i("Ads", "App-open ad loaded");
            listener.onAdLoaded(new AppOpenAd());
        }, LOAD_DELAY_MS);
    }
}
