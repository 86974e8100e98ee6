/*
 * Holds a single tag string fixed at construction.
 */
package app.measurement;

public final class LogTag {
    public final String tag;

    public LogTag(String tag) {
        this.tag = tag;
    }
}
