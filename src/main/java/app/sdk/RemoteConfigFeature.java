/*
 * Reads one boolean flag through FlagContext on every call, defaulting to true.
 */
package app.sdk;

import app.ads2.FlagContext;

/**
 * The feature that caches per-app configs: on unless the app's manifest meta-data under KEY turns
 * it off.
 */
public final class RemoteConfigFeature {
    public static final String KEY = "measurement.config_cache_enabled";

    public static boolean ensureLoaded() {
        return FlagContext.readBoolean(KEY, true);
    }
}
