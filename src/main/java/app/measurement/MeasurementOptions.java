/*
 * Immutable holder. application is null when the runtime's context is not an Application, and then
 * no activity callbacks are registered.
 */
package app.measurement;

import android.app.Application;

/**
 * How the runtime was started: the application whose activities it follows.
 */
public final class MeasurementOptions {
    public final Application application;

    public MeasurementOptions(Application application) {
        this.application = application;
    }
}
