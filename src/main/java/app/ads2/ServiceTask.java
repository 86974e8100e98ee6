/*
 * Runnable that reports the current screen to the measurement service held by a ServiceConnector.
 * It reads the connector's service once and logs an error and stops if there is none. Otherwise it
 * sends the screen's id and names with the package name, then marks the connector active.
 */
package app.ads2;

import app.measurement.IMeasurementService;
import app.measurement.ScreenInfo;
import app.measurement.ServiceConnector;

/**
 * Tells the measurement service which screen is current: its id, name and class name with the app
 * id. Mode 3 is the one the screen tracker makes.
 */
public final class ServiceTask implements Runnable {
    public final ServiceConnector connector;
    public final ScreenInfo screen;
    public final int mode;

    public ServiceTask(ServiceConnector connector, ScreenInfo screen, int mode) {
        this.connector = connector;
        this.screen = screen;
        this.mode = mode;
    }

    /**
     * With no screen the id is 0 and the names are null.
     */
    @Override
    public final void run() {
        // Read once into a local, so the null check and the send use the same service even if the
        // connector's field changes meanwhile.
        IMeasurementService service = connector.service;
        if (service == null) {
            connector.runtime.getLogger().errorLogger.log("Failed to send current screen to service");
            return;
        }
        if (screen == null) {
            service.sendTimedValues(0L, null, null, connector.runtime.context.getPackageName());
        } else {
            service.sendTimedValues(screen.id, screen.name, screen.className, connector.runtime.context.getPackageName());
        }
        // Reached only after a send; the failure path returns before this, so the connector is
        // never marked active on failure.
        connector.markActive();
    }
}
