/*
 * Ties a helper to its manager, using the manager's runtime and keeping the manager as host.
 */
package app.measurement;

/**
 * Core helper for measurement infrastructure
 */
public class BaseMeasurementHelper extends MeasurementComponent {
    public final MeasurementManager host;

    public BaseMeasurementHelper(MeasurementManager manager) {
        super(manager.runtime);
        host = manager;
    }
}
