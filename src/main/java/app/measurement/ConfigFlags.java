/*
 * Builds every flag during class initialization through flag, which registers each one in
 * ALL_FLAGS in declaration order. The lambdas and method references passed as providers are not
 * run while the flags are being built.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.List;

import app.ads2.FlagContext;
import app.bridge.ResourceProvider;
import app.sdk.FeatureFlagValues;
import app.sdk.GaAppIdFeature;
import app.sdk.LongFlagValues;
import app.sdk.RemoteConfigFeature;
import flags.FlagSource;

/**
 * Every measurement flag, each named by its meta-data key, with its default and its provider.
 * ALL_FLAGS is filled first, so each flag below joins it as it is made.
 */
public final class ConfigFlags {
    /**
     * Must stay the first field. The initializers below add to it, and if it were still null they
     * would fail with a NullPointerException during class initialization.
     */
    public static final List<CachedFlag> ALL_FLAGS = new ArrayList<>();

    public static final CachedFlag<Long> longFlag = flag(FlagSource.KEY, 0L, ConfigLongSupplier.SUPPLIER);
    public static final CachedFlag<Long> INIT_FLAG = flag(LongFlagValues.FIRST_KEY, 0L, LazyDelegates.INSTANCE);
    public static final CachedFlag<Long> INIT_SECOND_FLAG = flag(LongFlagValues.SECOND_KEY, 0L, ProviderLazy.INSTANCE);
    public static final CachedFlag<Long> INIT_THIRD_FLAG = flag(LongFlagValues.THIRD_KEY, 0L, OverlayLauncher.INSTANCE);
    /**
     * FEATURE_FLAG and the GA app id and remote config flags default to true, while the numeric
     * flags default to 0.
     */
    public static final CachedFlag<Boolean> FEATURE_FLAG = flag(FeatureFlagValues.KEY, true, UndeliveredHandler.INSTANCE);
    public static final CachedFlag<Integer> supplierFlag = flag(SupplierFlagSource.KEY, 0, IntFlagSupplier.INSTANCE);
    /**
     * The only flag here that is built with no provider.
     */
    public static final CachedFlag<Long> countLimit = flag("measurement.count_limit", 0L, null);
    public static final CachedFlag<Boolean> SCREEN_VIEW_FLAG = booleanFlag("measurement.screen_view_enabled");
    public static final CachedFlag<Boolean> GA_APP_ID_FLAG = flag(GaAppIdFeature.KEY, true, GaAppIdFeature::ensureLoaded);
    public static final CachedFlag<Boolean> CONFIG_CACHE_FLAG = flag(RemoteConfigFeature.KEY, true, RemoteConfigFeature::ensureLoaded);
    public static final CachedFlag<Boolean> stopIdleThreads = booleanFlag("measurement.stop_idle_threads");

    private static <V> CachedFlag<V> flag(String name, V defaultValue, ResourceProvider provider) {
        // defaultValue fills both of CachedFlag's value arguments.
        CachedFlag<V> flag = new CachedFlag<>(name, defaultValue, defaultValue, provider);
        ALL_FLAGS.add(flag);
        return flag;
    }

    /**
     * On unless the app's manifest meta-data under the name turns it off.
     */
    private static CachedFlag<Boolean> booleanFlag(String name) {
        // The lambda captures name and reads the meta-data only when the provider is called, not
        // when the flag is built.
        return flag(name, true, () -> FlagContext.readBoolean(name, true));
    }
}
