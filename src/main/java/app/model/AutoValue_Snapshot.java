/*
 * Implements Snapshot as an immutable value whose getters return the stored fields. toBuilder
 * copies the eight fields into a mutable Builder, and build() runs Missing.check over them before
 * making a new instance. The Config builder uses the same Missing check.
 */
package app.model;

import java.util.Objects;

/**
 * The value class of Snapshot that @AutoValue stands for (no annotation processor runs in this
 * build): every property in equals, hashCode and toString, and a builder that copies them.
 */
final class AutoValue_Snapshot extends Snapshot {
    private final String name;
    private final String title;
    private final String url;
    private final String source;
    private final Payload meta;
    private final int priority;
    private final String tag;
    private final Config config;

    /**
     * The constructor stores the fields with no null check. equals dereferences every reference
     * field, so instances are expected to come through build(), which rejects nulls.
     */
    AutoValue_Snapshot(String name, String title, String url, String source, Payload meta, int priority, String tag,
            Config config) {
        this.name = name;
        this.title = title;
        this.url = url;
        this.source = source;
        this.meta = meta;
        this.priority = priority;
        this.tag = tag;
        this.config = config;
    }

    @Override public String name() { return name; }
    @Override public String title() { return title; }
    @Override public String url() { return url; }
    @Override public String source() { return source; }
    @Override public Payload meta() { return meta; }
    @Override public int priority() { return priority; }
    @Override public String tag() { return tag; }
    @Override public Config config() { return config; }

    @Override
    public SnapshotBuilder toBuilder() {
        return new Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Snapshot, not just this class, and compares through the getters, so another
        // implementation holding the same values is equal.
        if (!(o instanceof Snapshot)) {
            return false;
        }
        Snapshot that = (Snapshot) o;
        return name.equals(that.name()) && title.equals(that.title()) && url.equals(that.url())
                && source.equals(that.source()) && meta.equals(that.meta()) && priority == that.priority()
                && tag.equals(that.tag()) && config.equals(that.config());
    }

    @Override
    public int hashCode() {
        // Hashes the same eight values, in the same order, that equals compares, so equal
        // snapshots always hash alike; priority is boxed for Objects.hash.
        return Objects.hash(name, title, url, source, meta, priority, tag, config);
    }

    @Override
    public String toString() {
        return "Snapshot{name=" + name + ", title=" + title + ", url=" + url + ", source=" + source + ", meta=" + meta
                + ", priority=" + priority + ", tag=" + tag + ", config=" + config + "}";
    }

    static final class Builder extends Snapshot.SnapshotBuilder {
        String name;
        String title;
        String url;
        String source;
        Payload meta;
        /**
         * Integer rather than int, so an unset priority shows up as null to Missing.check.
         */
        Integer priority;
        String tag;
        Config config;

        /**
         * Starts from a complete copy, so calling build() right after toBuilder() passes the check
         * and yields a snapshot equal to the source.
         */
        Builder(Snapshot source) {
            this.name = source.name();
            this.title = source.title();
            this.url = source.url();
            this.source = source.source();
            this.meta = source.meta();
            this.priority = source.priority();
            this.tag = source.tag();
            this.config = source.config();
        }

        /**
         * Throws IllegalStateException naming every property that is still null.
         */
        @Override
        public Snapshot build() {
            Missing.check("name", name, "title", title, "url", url, "source", source, "meta", meta, "priority",
                    priority, "tag", tag, "config", config);
            return new AutoValue_Snapshot(name, title, url, source, meta, priority, tag, config);
        }
    }

    /**
     * The generated builders' check for properties that were never set.
     */
    static final class Missing {
        private Missing() {
        }

        /**
         * Takes name, value pairs. For example, ("name", null, "tag", "x", "url", null) appends "
         * name" and " url" and throws "Missing required properties: name url". With an odd number
         * of arguments, the last i + 1 index falls outside the array.
         */
        static void check(Object... namesAndValues) {
            StringBuilder missing = new StringBuilder();
            for (int i = 0; i < namesAndValues.length; i += 2) {
                if (namesAndValues[i + 1] == null) {
                    missing.append(' ').append(namesAndValues[i]);
                }
            }
            if (missing.length() > 0) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
        }
    }
}
