package app.measurement;

import android.app.Application;

/**
 * How the runtime was started: delegate is the application whose activities it follows.
 */
public final class MeasurementOptions {
    public final Application delegate;

    public MeasurementOptions(Application delegate) {
        this.delegate = delegate;
    }
}
