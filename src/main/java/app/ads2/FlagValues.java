/*
 * Stores values in a concurrent map keyed by a flag's key, so two flags that share a key also
 * share one value.
 */
package app.ads2;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Current values of the ad configuration flags, by key; a flag with no value set reads as its
 * default.
 */
public final class FlagValues {
    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(ConfigFlag<T> flag) {
        Object value = values.get(flag.key);
        return value != null ? (T) value : flag.defaultValue;
    }

    public <T> void set(ConfigFlag<T> flag, T value) {
        // ConcurrentHashMap rejects nulls, so a null value throws here instead of clearing the
        // value.
        values.put(flag.key, value);
    }
}
