/*
 * Value object for one screen. Every field except pendingEngagement is fixed at construction, and
 * the three-argument form builds a non-manual screen with a zero timestamp.
 */
package app.measurement;

/**
 * One screen: its name, its activity class name and its id; manual screens were set by the app and
 * may carry their own timestamp.
 */
public final class ScreenInfo {
    public final String name;
    public final String className;
    public final long id;
    public final boolean manual;
    public final long timestamp;
    public boolean pendingEngagement;

    public ScreenInfo(String name, String className, long id) {
        this(name, className, id, false, 0L);
    }

    public ScreenInfo(String name, String className, long id, boolean manual, long timestamp) {
        this.name = name;
        this.className = className;
        this.id = id;
        this.manual = manual;
        this.timestamp = timestamp;
    }
}
