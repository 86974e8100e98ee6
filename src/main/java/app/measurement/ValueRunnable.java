package app.measurement;

/**
 * {@link Runnable} that passes a name, value and timestamp to the recorder.
 */
public final class ValueRunnable implements Runnable {
    public ValueRunnable(final EventRecorder recorder, final String str, final String str2, final Object obj, final long j) {
        this.owner = recorder;
        this.packageName = str;
        this.name = str2;
        this.value = obj;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        // The constructor's str arrives here as packageName and str2 as name.
        this.owner.setProperty(this.packageName, this.name, this.value, this.timestamp);
    }

    public final EventRecorder owner;
    public final String packageName;
    public final String name;
    public final Object value;
    public final long timestamp;
}
