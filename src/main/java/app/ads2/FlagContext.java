/*
 * Reads typed flag values from the meta-data of the app's own manifest through a static instance,
 * which must be set before any read can find a value. readLong and readBoolean both fetch the raw
 * value through metaDataValue, then keep it only if its type fits. Any other type, a missing key,
 * missing meta-data or a missing instance gives the caller's default.
 */
package app.ads2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * What the measurement flags read their values from: the meta-data of the app's own manifest. The
 * runtime sets instance when it starts; until then every flag gives its default.
 */
public final class FlagContext {
    /**
     * Volatile, so an instance set on one thread is seen by flag reads on other threads.
     */
    public static volatile FlagContext instance;
    public final Context context;

    public FlagContext(Context context) {
        this.context = context;
    }

    /**
     * A number or numeric text under the key, else the default.
     */
    public static long readLong(String key, long defaultValue) {
        // For example, a String "250" parses to 250, while "abc" falls back to defaultValue.
        Object value = metaDataValue(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return Long.parseLong((String) value);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    public static boolean readBoolean(String key, boolean defaultValue) {
        Object value = metaDataValue(key);
        // Only a real Boolean counts; a String "true" gives the default.
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    private static Object metaDataValue(String key) {
        // Read once into a local, so the null check and the later use see the same instance.
        FlagContext flagContext = instance;
        if (flagContext == null) {
            return null;
        }
        try {
            Bundle metaData = flagContext.context.getPackageManager()
                    .getApplicationInfo(flagContext.context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData != null ? metaData.get(key) : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
