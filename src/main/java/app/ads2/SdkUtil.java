/*
 * Both methods log at error level with the throwable's stack trace under the same tag, so they
 * differ only in name.
 */
package app.ads2;

import android.util.Log;

/**
 * Logging of the ads code, under the "Ads" tag.
 */
public final class SdkUtil {
    public static void logError(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }

    public static void logException(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
