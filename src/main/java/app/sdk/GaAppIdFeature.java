/*
 * Reads one boolean flag through FlagContext on every call, defaulting to true.
 */
package app.sdk;

import app.ads2.FlagContext;

/**
 * The feature that reads the ga_app_id resource: on unless the app's manifest meta-data under KEY
 * turns it off.
 */
public final class GaAppIdFeature {
    public static final String KEY = "measurement.ga_app_id_enabled";

    public static boolean ensureLoaded() {
        return FlagContext.readBoolean(KEY, true);
    }
}
