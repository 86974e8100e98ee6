/*
 * Writes ad warnings and errors to the Android log under one shared tag.
 */
package app.ads2;

import android.util.Log;

/**
 * The ad SDK's log, under the tag "Ads".
 */
public final class AdLogger {
    public static final String TAG = "Ads";

    private AdLogger() {
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    /**
     * Logs at warn level, not error, and includes the stack trace of error.
     */
    public static void logException(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
