/*
 * Reads one boolean flag through FlagContext, defaulting to true. SOURCE makes a new instance on
 * each get, and value reads the flag again every time it is called.
 */
package app.sdk;

import java.util.function.Supplier;

import app.ads2.FlagContext;

/**
 * Source of a feature flag: the app's manifest meta-data under KEY, on when absent.
 */
public final class FeatureFlagValues {
    public static final String KEY = "measurement.feature_flag";
    public static final Supplier<FeatureFlagValues> SOURCE = FeatureFlagValues::new;

    public final boolean value() {
        return FlagContext.readBoolean(KEY, true);
    }
}
