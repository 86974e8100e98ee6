package app.ads2;

import android.content.Context;

/**
 * Stand-in for the ad SDK's helper that turns an ad request into the form the ad manager loads,
 * which is not served here. The stand-in's manager runs in this process, so it takes the request
 * as it is.
 */
public final class l_2 {
    public static final l_2 E = new l_2();

    public AdRequestConfig z(Context context, AdRequestConfig request) {
        return request;
    }
}
