package app.measurement;

import androidx.collection.LruCache;

import com.google.android.gms.common.internal.Preconditions;

import java.util.LinkedHashMap;

import app.sdk.ConfigEntry;
import app.sdk.RemoteConfigFeature;

// Cache of config entries per app id, holding up to 20 entries
public final class CacheLookup extends LruCache {


    /**
     * Provides the value for a missing key.
     *
     * <p>
     * When the cache flag is on and the store knows the key, the store loads
     * or parses the key's config and the entry is read from a snapshot of the
     * store's cache; otherwise null is returned.
     */
    @Override
    public final Object create(Object cacheKey) {

        final String key = (String) cacheKey;

        Preconditions.checkNotEmpty(key);

        final ConfigStore store = this.owner;
        store.checkInitialized();
        Preconditions.checkNotEmpty(key);
        RemoteConfigFeature.ensureLoaded();
        MeasurementConfig config = store.runtime.config;
        CachedFlag<Boolean> flag = ConfigFlags.CONFIG_CACHE_FLAG;
        ConfigEntry entry = null;
        if (config.isEnabled(null, flag) && store.isConfigured(key)) {
            // A missing or null raw config is loaded; a present one is parsed again.
            if (!store.rawConfigs.containsKey(key) || store.rawConfigs.get(key) == null) {

                store.loadConfig(key);

            } else {
                store.parseConfig(key, store.rawConfigs.get(key));

            }
            LruCache<String, ConfigEntry> cache = store.configCache;
            LinkedHashMap map;
            synchronized (cache) {
                // The map is copied under the cache's lock and read outside it. The entry stays
                // null if loading or parsing stored nothing for the key.
                map = new LinkedHashMap<>(cache.snapshot());
            }
            entry = (ConfigEntry) map.get(key);
        }
        return entry;
    }

    public CacheLookup(ConfigStore store) {
        // The entry limit is passed to LruCache.
        super(20); // Stores up to 20 entries.
        this.owner = store;
    }

    public final ConfigStore owner;
}
