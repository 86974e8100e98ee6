/*
 * Implements Snapshot.Config as an immutable value of eleven properties, with getters,
 * property-wise equals and hashCode, and a Builder seeded by toBuilder(). The Builder's build()
 * reuses AutoValue_Snapshot.Missing to reject unset properties.
 */
package app.model;

import java.util.Objects;

/**
 * The value class of Snapshot.Config that @AutoValue stands for; toBuilder() gives its builder.
 */
final class AutoValue_Snapshot_Config extends Snapshot.Config {
    private final String region;
    private final String label;
    private final int count;
    private final Options options;
    private final ReadOnlyList<Session> sessions;
    private final Device category;
    private final long duration;
    private final Long timestamp;
    private final boolean enabled;
    private final Token extra;
    private final AppInfo app;

    /**
     * count, duration and enabled are primitives and can never be null. timestamp is a boxed Long
     * but build() still requires it, and equals calls timestamp.equals, so a directly constructed
     * instance needs every reference non-null.
     */
    AutoValue_Snapshot_Config(String region, String label, int count, Options options, ReadOnlyList<Session> sessions,
            Device category, long duration, Long timestamp, boolean enabled, Token extra, AppInfo app) {
        this.region = region;
        this.label = label;
        this.count = count;
        this.options = options;
        this.sessions = sessions;
        this.category = category;
        this.duration = duration;
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.extra = extra;
        this.app = app;
    }

    @Override public String region() { return region; }
    @Override public String label() { return label; }
    @Override public int count() { return count; }
    @Override public Options options() { return options; }
    @Override public ReadOnlyList<Session> sessions() { return sessions; }
    @Override public Device category() { return category; }
    @Override public long duration() { return duration; }
    @Override public Long timestamp() { return timestamp; }
    @Override public boolean enabled() { return enabled; }
    @Override public Token extra() { return extra; }
    @Override public AppInfo app() { return app; }

    @Override
    public ConfigBuilder toBuilder() {
        return new Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any Snapshot.Config through its getters, so equality does not depend on
        // the implementation class.
        if (!(o instanceof Snapshot.Config)) {
            return false;
        }
        Snapshot.Config that = (Snapshot.Config) o;
        // Primitive properties use ==, so duration compares as a long value. timestamp is a Long
        // and uses equals, because == on two boxed Longs would compare identity.
        return region.equals(that.region()) && label.equals(that.label()) && count == that.count()
                && options.equals(that.options()) && sessions.equals(that.sessions())
                && category.equals(that.category()) && duration == that.duration()
                && timestamp.equals(that.timestamp()) && enabled == that.enabled() && extra.equals(that.extra())
                && app.equals(that.app());
    }

    @Override
    public int hashCode() {
        // Covers the same eleven values as equals; count, duration and enabled are boxed into the
        // varargs array.
        return Objects.hash(region, label, count, options, sessions, category, duration, timestamp, enabled, extra, app);
    }

    @Override
    public String toString() {
        return "Config{region=" + region + ", label=" + label + ", count=" + count + ", options=" + options
                + ", sessions=" + sessions + ", category=" + category + ", duration=" + duration + ", timestamp="
                + timestamp + ", enabled=" + enabled + ", extra=" + extra + ", app=" + app + "}";
    }

    static final class Builder extends Snapshot.Config.ConfigBuilder {
        String region;
        String label;
        /**
         * count, duration and enabled are held boxed, like priority in the Snapshot builder, so
         * Missing.check can report any of them as null.
         */
        Integer count;
        Options options;
        ReadOnlyList<Session> sessions;
        Device category;
        Long duration;
        Long timestamp;
        Boolean enabled;
        Token extra;
        AppInfo app;

        /**
         * Values from the primitive getters are boxed again when copied, so a builder made from a
         * built Config has no null primitives.
         */
        Builder(Snapshot.Config source) {
            this.region = source.region();
            this.label = source.label();
            this.count = source.count();
            this.options = source.options();
            this.sessions = source.sessions();
            this.category = source.category();
            this.duration = source.duration();
            this.timestamp = source.timestamp();
            this.enabled = source.enabled();
            this.extra = source.extra();
            this.app = source.app();
        }

        /**
         * Throws IllegalStateException naming every property that is still null.
         */
        @Override
        public Snapshot.Config build() {
            // Lists all eleven properties in pairs. For instance, a builder with only timestamp
            // unset throws "Missing required properties: timestamp".
            AutoValue_Snapshot.Missing.check("region", region, "label", label, "count", count, "options", options,
                    "sessions", sessions, "category", category, "duration", duration, "timestamp", timestamp,
                    "enabled", enabled, "extra", extra, "app", app);
            return new AutoValue_Snapshot_Config(region, label, count, options, sessions, category, duration,
                    timestamp, enabled, extra, app);
        }
    }
}
