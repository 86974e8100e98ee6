package app.ads2;

import android.os.Bundle;

/**
 * Holds a string key and a Bundle of extras, both fixed when the object is built.
 */
public final class NamedBundle {
    public NamedBundle(String data, String text, Bundle bundle) {
        this.key = data;
        this.extras = bundle;
    }

    public final String key;
    public final Bundle extras;
}
