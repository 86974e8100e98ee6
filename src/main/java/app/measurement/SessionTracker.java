/*
 * Builds this task's EngagementTimer right after the superclass constructor has run, passing the
 * task itself to the timer, and exposes the timer to other code as a field.
 */
package app.measurement;

/**
 * Keeps the engagement timer of the session.
 */
public final class SessionTracker extends MeasurementTask {
    public final EngagementTimer engagementTimer;

    public SessionTracker(MeasurementRuntime runtime) {
        super(runtime);
        engagementTimer = new EngagementTimer(this);
    }
}
