package app.measurement;

import p8.ba_2;

/**
 * Returns a config value cast to int, which keeps only its low 32 bits.
 */
public final class IntFlagSupplier implements x7.a_2 {
    public static final x7.a_2 INSTANCE = new IntFlagSupplier();

    @Override
    public final Object zza_3() {
        ConfigFlag<Long> flag = ConfigFlags.supplierFlag;
        return (int) ba_2.E.zza_3().B();
    }
}
