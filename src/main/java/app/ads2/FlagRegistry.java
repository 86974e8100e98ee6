/*
 * Builds boolean ConfigFlags and records each one in a shared list, so every flag made here can be
 * enumerated later.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Creates the ad configuration flags and keeps every flag it created.
 */
public final class FlagRegistry {
    /**
     * Grows by one per booleanFlag call; two flags with the same key are both kept.
     */
    public static final List<ConfigFlag<?>> ALL_FLAGS = Collections.synchronizedList(new ArrayList<>());

    private FlagRegistry() {
    }

    public static ConfigFlag<Boolean> booleanFlag(String key, Boolean defaultValue) {
        ConfigFlag<Boolean> flag = new ConfigFlag<>(key, defaultValue);
        ALL_FLAGS.add(flag);
        return flag;
    }
}
