/*
 * A static linear search with no caching, so each call walks the tables from the start.
 */
package app.analytics;

import java.util.Objects;

/**
 * Name mapping between two index-aligned tables, as AnalyticsEvents calls it.
 */
public final class NameMapper {
    private NameMapper() {
    }

    /**
     * The entry of to at the index where from holds name; null when from does not hold it.
     */
    public static String map(String name, String[] from, String[] to) {
        Objects.requireNonNull(from);
        Objects.requireNonNull(to);
        // Only the indexes that both tables share are searched, so entries past the end of the
        // shorter table never match.
        int count = Math.min(from.length, to.length);
        for (int i = 0; i < count; i++) {
            // Objects.equals lets a null name match a null entry, and the first match wins:
            // map("b", {"a","b"}, {"x","y"}) returns "y".
            if (Objects.equals(name, from[i])) {
                return to[i];
            }
        }
        return null;
    }
}
