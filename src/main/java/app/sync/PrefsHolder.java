/*
 * Holds the SharedPreferences that ClientIdsSaver writes the client ids into.
 */
package app.sync;

import android.content.SharedPreferences;

public final class PrefsHolder {
    public final SharedPreferences prefs;

    public PrefsHolder(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }
}
