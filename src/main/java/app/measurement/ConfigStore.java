/*
 * Reads the app's raw config from manifest meta-data, parses it into a ConfigEntry and stores that
 * entry in configCache. rawConfigs records every app id that was checked, with null when the app
 * has no config.
 */
package app.measurement;

import android.os.Bundle;

import androidx.collection.ArrayMap;
import androidx.collection.LruCache;

import java.util.Map;

import app.sdk.ConfigEntry;

/**
 * Per-app configs. The app's own config is the text under META_DATA_KEY in its manifest meta-data,
 * "name=value" pairs split by ';' or new lines; each parsed config is kept in configCache, which
 * loads a config the first time it is asked for.
 */
public final class ConfigStore extends InitializableComponent {
    public static final String META_DATA_KEY = "app.measurement.config";
    public final Map<String, String> rawConfigs = new ArrayMap<>();
    public final LruCache<String, ConfigEntry> configCache = new CacheLookup(this);

    public ConfigStore(MeasurementRuntime runtime) {
        super(runtime);
    }

    @Override
    public final boolean isDeferred() {
        return false;
    }

    public final boolean isConfigured(String appId) {
        // Only the app's own package can be configured; any other id, including null, gives false.
        return runtime.context.getPackageName().equals(appId) && readRawConfig() != null;
    }

    public final void loadConfig(String appId) {
        String raw = isConfigured(appId) ? readRawConfig() : null;
        // null is stored as well, which records that the id was checked and had no config.
        rawConfigs.put(appId, raw);
        if (raw != null) {
            parseConfig(appId, raw);
        }
    }

    public final void parseConfig(String appId, String raw) {
        Map<String, String> values = new ArrayMap<>();
        // For example, "a=1;b = 2\nc" gives a = 1 and b = 2. A pair with no '=' or one that starts
        // with '=' is dropped, and a later duplicate key wins.
        for (String pair : raw.split("[;\n]")) {
            int separator = pair.indexOf('=');
            if (separator > 0) {
                // Only the first '=' splits the pair, so "u=a=b" maps u to "a=b".
                values.put(pair.substring(0, separator).trim(), pair.substring(separator + 1).trim());
            }
        }
        ConfigEntry entry = new ConfigEntry(appId, values);
        entry.functions.put("internal.remoteConfig", new RemoteConfigCallable(this, appId));
        // Replaces any entry already cached for this id.
        configCache.put(appId, entry);
    }

    public final String readRawConfig() {
        Bundle metaData = runtime.config.getMetaData();
        return metaData != null ? metaData.getString(META_DATA_KEY) : null;
    }
}
