package app.ads2;

import android.util.Log;

/**
 * Stand-in for the ad SDK's client logger, which is not served here: it writes to the log under
 * the tag "Ads".
 */
public final class ph1 {
    public static void P1(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
