package app.measurement;

/**
 * Runs one of two actions chosen by mode. The component must be the type that mode expects, or
 * the cast fails.
 */
public final class ActionRunnable implements Runnable {
    public final int mode;
    public final Object component;
    public final long duration;

    public ActionRunnable(MeasurementComponent component, long duration, int mode) {
        this.mode = mode;
        this.component = component;
        this.duration = duration;
    }

    @Override
    public final void run() {
        switch (mode) {
            // Mode 0 expects an EventRecorder and stores the duration as its session timeout.
            case 0:
                Object recorder = component;
                long timeout = duration;
                ((EventRecorder) recorder).runtime.getPrefs().sessionTimeout.set(timeout);

                ((EventRecorder) recorder).runtime.getLogger().debugLogger.logWith1("Session timeout duration set", Long.valueOf(timeout));
                break;
            // Any other mode expects a ScreenTracker. It flushes the ad exposures up to the given
            // time and clears the last logged screen.
            default:

                ScreenTracker tracker = (ScreenTracker) component;
                tracker.runtime.adExposureTracker().flushExposures(duration);
                tracker.lastLoggedScreen = null;
                break;
        }
    }
}
