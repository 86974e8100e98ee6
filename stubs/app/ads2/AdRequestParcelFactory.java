package app.ads2;

import android.content.Context;

/**
 * Stand-in for the ad SDK's helper that turns an ad request into the form the ad manager loads,
 * which is not served here. The stand-in's manager runs in this process, so it takes the request
 * as it is.
 */
public final class AdRequestParcelFactory {
    public static final AdRequestParcelFactory INSTANCE = new AdRequestParcelFactory();

    public AdRequestConfig create(Context context, AdRequestConfig request) {
        return request;
    }
}
