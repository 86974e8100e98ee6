/*
 * Opens the app's default-named shared preferences and reads the stored client-id set from them.
 */
package app.sync;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Holds the app's preferences, where the sync stores the SoundCloud client ids under
 * "client_ids". getClientIds() gives that stored set; every API call draws one of them at random.
 */
public final class ClientIdStore {
    public final PrefsHolder prefsHolder;

    public ClientIdStore(Context context) {
        // "<package>_preferences" is the file that Android's default shared preferences use, so
        // this reads the same store.
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + "_preferences",
                Context.MODE_PRIVATE);
        this.prefsHolder = new PrefsHolder(prefs);
    }

    /**
     * Empty until the sync has stored ids, and then the API calls fail for want of a client id.
     */
    public List<String> getClientIds() {
        // A missing key yields the empty default. The set is copied into a new list, so callers
        // can change the list without touching the preferences, and its order follows the set's
        // iteration.
        Set<String> ids = prefsHolder.prefs.getStringSet("client_ids", Collections.emptySet());
        return new ArrayList<>(ids);
    }
}
