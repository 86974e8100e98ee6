/*
 * Captures the arguments of one screen change so they can cross threads. When the worker runs it,
 * it passes them to ScreenTracker.logScreenView with a null final argument.
 */
package app.measurement;

/**
 * Logs a screen change on the worker thread.
 */
public final class ScreenChangeTask implements Runnable {
    public final ScreenTracker tracker;
    public final ScreenInfo screen;
    public final ScreenInfo previous;
    public final long elapsedTime;
    public final boolean forceTransition;

    public ScreenChangeTask(ScreenTracker tracker, ScreenInfo screen, ScreenInfo previous, long elapsedTime, boolean forceTransition) {
        this.tracker = tracker;
        this.screen = screen;
        this.previous = previous;
        this.elapsedTime = elapsedTime;
        this.forceTransition = forceTransition;
    }

    @Override
    public final void run() {
        // The fields are final and set at construction, so the log reflects the values the task
        // was built with.
        tracker.logScreenView(screen, previous, elapsedTime, forceTransition, null);
    }
}
