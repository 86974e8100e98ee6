package app.measurement;

import app.ads2.FlagContext;

/**
 * Source of the measurement supplier flag: the app's manifest meta-data under KEY, 0 when absent.
 * E is the source and zza_3() the values it gives, B() among them.
 */
public final class SupplierFlagSource {
    public static final String KEY = "measurement.supplier_flag";
    public static final SupplierFlagSource E = new SupplierFlagSource();

    public final SupplierFlagSource zza_3() {
        return this;
    }

    public final long B() {
        return FlagContext.readLong(KEY, 0L);
    }
}
