/*
 * Wraps one private SharedPreferences file with typed entries. Each inner LongPref or StringPref
 * binds a key and reads through the outer preferences field. Writes use apply, so they return at
 * once and reach disk asynchronously.
 */
package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The runtime's values kept in the app's private preferences.
 */
public final class MeasurementPrefs {
    public final SharedPreferences preferences;
    /** How long a session lasts without activity; 30 minutes unless set. */
    public final LongPref sessionTimeout = new LongPref("session_timeout", 1800000L);
    /** The last forwarded warning or error, redacted. */
    public final StringPref lastLog = new StringPref("last_log");

    public MeasurementPrefs(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app's own uid.
        preferences = context.getSharedPreferences("app.measurement.prefs", Context.MODE_PRIVATE);
    }

    public final class LongPref {
        public final String key;
        public final long defaultValue;

        public LongPref(String key, long defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        /**
         * Returns defaultValue until set is first called. A key that holds a value other than a
         * long makes getLong throw ClassCastException.
         */
        public final long get() {
            return preferences.getLong(key, defaultValue);
        }

        public final void set(long value) {
            preferences.edit().putLong(key, value).apply();
        }
    }

    public final class StringPref {
        public final String key;

        public StringPref(String key) {
            this.key = key;
        }

        public final String get() {
            // Null until set is first called.
            return preferences.getString(key, null);
        }

        public final void set(String value) {
            preferences.edit().putString(key, value).apply();
        }
    }
}
