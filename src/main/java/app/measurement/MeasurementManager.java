/*
 * Plain holder with no behavior of its own: the runtime reference and two public int counters,
 * both starting at zero.
 */
package app.measurement;

/**
 * Root of the service-side helpers: the runtime they work for, and how many were created and how
 * many initialized.
 */
public final class MeasurementManager {
    public final MeasurementRuntime runtime;
    public int createdCount;
    public int initializedCount;

    public MeasurementManager(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }
}
