/*
 * A configuration flag that resolves to an override, a default or the value read from its
 * provider. Off the main thread, a resolve first refreshes cachedValue for every flag in
 * ConfigFlags.ALL_FLAGS and then reads this flag's provider directly. On the main thread it only
 * reads cachedValue. The static LOCK guards those cache writes and main-thread reads across all
 * flags.
 */
package app.measurement;

import app.ads2.FlagContext;
import app.bridge.ResourceProvider;
import app.serialization.InternalHelpers;

public final class CachedFlag<V> {
    public static final Object LOCK = new Object();

    public final V defaultValue;
    public final V alternateValue;
    public final ResourceProvider provider;
    /**
     * Null means no cached value, so main-thread readers fall back to defaultValue; a failed
     * refresh also stores null here.
     */
    public volatile V cachedValue = null;
    public final Object lock = new Object();
    public final String name;

    public final V resolve(V overrideValue) {
        // Empty block: only acquires and releases the lock.
        synchronized (this.lock) {
        }
        // A non-null override wins before the context or any provider is consulted.
        if (overrideValue != null) {
            return overrideValue;
        }
        // Without a FlagContext the provider is never read and the default is returned.
        if (FlagContext.instance == null) {
            return this.defaultValue;
        }
        synchronized (LOCK) {
            // Main-thread callers get only the cache, never a provider call.
            if (InternalHelpers.isMainThread()) {
                return this.cachedValue == null ? this.defaultValue : this.cachedValue;
            }
        }
        try {
            // A provider throwing IllegalStateException caches null for that flag, while a
            // SecurityException abandons the rest of the loop.
            for (CachedFlag cachedFlag : ConfigFlags.ALL_FLAGS) {
                if (InternalHelpers.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object value = null;
                try {
                    ResourceProvider resourceProvider = cachedFlag.provider;
                    if (resourceProvider != null) {
                        value = resourceProvider.get();
                    }
                } catch (IllegalStateException ignored) {
                }
                synchronized (LOCK) {
                    cachedFlag.cachedValue = value;
                }
            }
        } catch (SecurityException ignored) {
        }
        // The result comes from a fresh provider read, not from the cache just written.
        if (this.provider == null) {
            return this.defaultValue;
        }
        try {
            return (V) this.provider.get();
        } catch (SecurityException ignored) {
            return this.defaultValue;
        } catch (IllegalStateException ignored) {
            return this.defaultValue;
        }
    }

    public CachedFlag(String name, Object defaultValue, Object alternateValue, ResourceProvider provider) {
        this.name = name;
        this.defaultValue = (V) defaultValue;
        this.alternateValue = (V) alternateValue;
        this.provider = provider;
    }
}
