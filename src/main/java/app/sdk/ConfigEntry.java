/*
 * Keeps one app's config: its string values by name, plus a table of factories keyed by function
 * name. function looks a name up and runs its factory, so each call builds a fresh NamedFunction.
 */
package app.sdk;

import java.util.Map;
import java.util.concurrent.Callable;

import androidx.collection.ArrayMap;

/**
 * One app's parsed config: its values by name, and the functions it offers, each made when asked for.
 */
public final class ConfigEntry {
    public final String appId;
    public final Map<String, String> values;
    public final Map<String, Callable<NamedFunction>> functions = new ArrayMap<>();

    public ConfigEntry(String appId, Map<String, String> values) {
        this.appId = appId;
        this.values = values;
    }

    /**
     * Null when the config offers no function of that name.
     */
    public final NamedFunction function(String name) throws Exception {
        Callable<NamedFunction> factory = functions.get(name);
        // The factory runs again on every call, and any exception it throws passes to the caller.
        return factory != null ? factory.call() : null;
    }
}
