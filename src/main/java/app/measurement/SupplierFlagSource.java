/*
 * value() reads KEY through FlagContext.readLong on every call, so nothing is cached, and get()
 * hands back the one shared instance.
 */
package app.measurement;

import app.ads2.FlagContext;

/**
 * Source of the measurement supplier flag: the app's manifest meta-data under KEY, 0 when absent.
 * INSTANCE is the source and get() the values it gives, value() among them.
 */
public final class SupplierFlagSource {
    public static final String KEY = "measurement.supplier_flag";
    public static final SupplierFlagSource INSTANCE = new SupplierFlagSource();

    public final SupplierFlagSource get() {
        return this;
    }

    public final long value() {
        return FlagContext.readLong(KEY, 0L);
    }
}
