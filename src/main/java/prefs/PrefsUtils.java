/*
 * Removes one key through an editor. apply updates memory at once and writes to disk in the
 * background, reporting no success or failure.
 */
package prefs;

import android.content.SharedPreferences;

/**
 * Helpers for SharedPreferences.
 */
public final class PrefsUtils {

    /**
     * Removes the key and its value.
     */
    public static void removeKey(SharedPreferences sharedPreferences, String key) {
        sharedPreferences.edit().remove(key).apply();
    }
}
