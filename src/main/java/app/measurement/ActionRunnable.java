package app.measurement;

/**
 * Runs one of two actions chosen by mode. The event object must be the type that mode expects, or
 * the cast fails.
 */
public final class ActionRunnable implements Runnable {
    public final int mode;
    public final Object event;
    public final long duration;

    public ActionRunnable(MeasurementComponent component, long j, int mode) {
        this.mode = mode;
        event = component;
        duration = j;
    }

    @Override
    public final void run() {
        switch (mode) {
            // Mode 0 expects an EventRecorder and stores the duration as its session timeout.
            case 0:
                Object triggerResult = event;
                long timestamp = duration;
                ((EventRecorder) triggerResult).runtime.getPrefs().sessionTimeout.set(timestamp);

                ((EventRecorder) triggerResult).runtime.getLogger().debugLogger.logWith1("Session timeout duration set", Long.valueOf(timestamp));
                break;
            // Any other mode expects a ScreenTracker. It flushes the ad exposures up to the given
            // time and clears the last logged screen.
            default:

                ScreenTracker tracker = (ScreenTracker) event;
                tracker.runtime.adExposureTracker().flushExposures(duration);
                tracker.lastLoggedScreen = null;
                break;
        }
    }
}
