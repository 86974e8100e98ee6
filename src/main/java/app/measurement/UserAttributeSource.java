/*
 * An immutable record of one user property; the value is kept as a plain Object, so callers must
 * check its type before they use it.
 */
package app.measurement;

/**
 * A user property as the runtime keeps it: name, time set, value and origin.
 */
public final class UserAttributeSource {
    public final String name;
    public final long timestamp;
    public final Object value;
    public final String origin;

    public UserAttributeSource(String name, long timestamp, Object value, String origin) {
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
        this.origin = origin;
    }
}
