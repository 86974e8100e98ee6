/*
 * Reads three long flags through FlagContext, each under its own key and each defaulting to 0.
 * Every accessor reads its flag again instead of caching it, and SOURCE builds a fresh instance on
 * each get.
 */
package app.sdk;

import java.util.function.Supplier;

import app.ads2.FlagContext;

/**
 * Source of a set of three long flags: the app's manifest meta-data under each key, 0 when absent.
 */
public final class LongFlagValues {
    public static final String FIRST_KEY = "measurement.init_flag";
    public static final String SECOND_KEY = "measurement.init_flag_second";
    public static final String THIRD_KEY = "measurement.init_flag_third";
    public static final Supplier<LongFlagValues> SOURCE = LongFlagValues::new;

    public final long firstValue() {
        return FlagContext.readLong(FIRST_KEY, 0L);
    }

    public final long secondValue() {
        return FlagContext.readLong(SECOND_KEY, 0L);
    }

    public final long thirdValue() {
        return FlagContext.readLong(THIRD_KEY, 0L);
    }
}
