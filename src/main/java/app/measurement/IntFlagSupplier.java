/*
 * Singleton provider that returns the supplier flag source's current value as an int.
 */
package app.measurement;

import app.bridge.ResourceProvider;

public final class IntFlagSupplier implements ResourceProvider {
    public static final ResourceProvider INSTANCE = new IntFlagSupplier();

    @Override
    public final Object get() {
        CachedFlag<Integer> flag = ConfigFlags.supplierFlag;
        // Cast to int, then boxed to fit the Object return.
        return (int) SupplierFlagSource.INSTANCE.get().value();
    }
}
