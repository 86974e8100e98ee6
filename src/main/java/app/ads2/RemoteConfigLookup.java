/*
 * Reads one named string from the cached config of a fixed app id in a ConfigStore.
 */
package app.ads2;

import app.measurement.ConfigStore;
import app.sdk.ConfigEntry;

/**
 * Looks up a value of one app's config in the config store.
 */
public final class RemoteConfigLookup {
    public final ConfigStore store;
    public final String appId;

    public RemoteConfigLookup(ConfigStore store, String appId) {
        this.store = store;
        this.appId = appId;
    }

    /**
     * Null when the app has no config or the config no value of that name.
     */
    public final String lookup(String name) {
        // The entry is looked up on every call rather than kept, so a later change to the cache is
        // seen by the next lookup.
        ConfigEntry entry = store.configCache.get(appId);
        return entry != null ? entry.values.get(name) : null;
    }
}
