/*
 * Captures a property name, value, origin and timestamp so setProperty on the recorder can run
 * later as a Runnable. The fields are final and set once.
 */
package app.measurement;

/**
 * {@link Runnable} that passes a name, value and timestamp to the recorder.
 */
public final class ValueRunnable implements Runnable {
    public ValueRunnable(final EventRecorder recorder, final String origin, final String name, final Object value, final long timestamp) {
        this.owner = recorder;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        // The value is passed on as an Object, and each run calls setProperty again.
        this.owner.setProperty(this.origin, this.name, this.value, this.timestamp);
    }

    public final EventRecorder owner;
    public final String origin;
    public final String name;
    public final Object value;
    public final long timestamp;
}
