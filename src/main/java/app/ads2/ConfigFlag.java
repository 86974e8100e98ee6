/*
 * Pairs a flag key with its typed default value; both are fixed at construction.
 */
package app.ads2;

/**
 * One ad configuration flag: its key and the value it has until FlagValues holds another.
 */
public final class ConfigFlag<T> {
    public final String key;
    public final T defaultValue;

    public ConfigFlag(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
