/*
 * Looks up a string resource by name in a chosen package, falling back to the app's own package
 * when none is named, and reports a missing string as null rather than as an exception.
 */
package app.measurement;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

/**
 * Reads string resources by name, such as the app ids, from a package's resources.
 */
public final class StringResources {
    public static String defaultPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * Null when the package has no string of that name.
     */
    public static String getString(String name, Resources resources, String packageName) {
        // getIdentifier returns 0 when the package has no string of that name, and 0 is never a
        // valid resource id.
        int id = resources.getIdentifier(name, "string", packageName);
        if (id == 0) {
            return null;
        }
        try {
            return resources.getString(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /**
     * An empty package name means the app's own package.
     */
    public static String getString(Context context, String name, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            packageName = defaultPackageName(context);
        }
        return getString(name, context.getResources(), packageName);
    }
}
