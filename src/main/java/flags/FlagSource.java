/*
 * Reads the long flag from FlagContext on every value() call, so nothing is cached. INSTANCE
 * builds a new source on every get, and the sources hold no state.
 */
package flags;

import java.util.function.Supplier;

import app.ads2.FlagContext;

/**
 * Source of the measurement long flag: the app's manifest meta-data under KEY, 0 when absent.
 */
public final class FlagSource {
    public static final String KEY = "measurement.long_flag";
    public static final Supplier<FlagSource> INSTANCE = FlagSource::new;

    public final long value() {
        return FlagContext.readLong(KEY, 0L);
    }
}
