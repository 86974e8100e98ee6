/*
 * Holds a string key and a Bundle of extras, both fixed at construction.
 */
package app.ads2;

import android.os.Bundle;

public final class NamedBundle {
    public NamedBundle(String key, String text, Bundle extras) {
        this.key = key;
        this.extras = extras;
    }

    public final String key;
    public final Bundle extras;
}
