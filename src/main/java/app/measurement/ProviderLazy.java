package app.measurement;

import app.bridge.ResourceProvider;
import app.sdk.LongFlagValues;

/**
 * Supplies the second value of the long flag set.
 */
public final class ProviderLazy implements ResourceProvider {
    public static final ResourceProvider INSTANCE = new ProviderLazy();

    @Override
    public final Object get() {
        CachedFlag<Long> flag = ConfigFlags.INIT_FLAG;
        // Same flag source as LazyDelegates.provide, which returns the first value instead.
        return LongFlagValues.SOURCE.get().secondValue();
    }
}
