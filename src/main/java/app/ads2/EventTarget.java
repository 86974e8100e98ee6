/*
 * Holds the recorder that received events are written into; it is fixed at construction.
 */
package app.ads2;

/**
 * Where received events are recorded.
 */
public class EventTarget {
    public final EventRecorder recorder;

    public EventTarget(EventRecorder recorder) {
        this.recorder = recorder;
    }
}
