/*
 * Provides helpers for nested bundles inside the request signals.
 */
package app.ads2;

import android.os.Bundle;

/**
 * Bundle helpers of the request signals.
 */
public final class BundleHelper {
    private BundleHelper() {
    }

    // The bundle stored under key, or a new empty one when there is none.
    public static Bundle getOrCreateBundle(Bundle bundle, String key) {
        Bundle child = bundle.getBundle(key);
        // A newly created bundle is not stored under key, so writes to it are lost unless the
        // caller puts it back.
        return child == null ? new Bundle() : child;
    }
}
