/*
 * A static wrapper over Resources.getIdentifier, which searches by name at runtime and is slower
 * than reading an R field.
 */
package app.common;

import android.content.Context;

/**
 * Finds resource ids by name in the app's own package.
 */
public final class ResourceLookup {
    private ResourceLookup() {
    }

    /**
     * The id of the resource of the given name and type, or 0 when the app has none.
     */
    public static int findIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
