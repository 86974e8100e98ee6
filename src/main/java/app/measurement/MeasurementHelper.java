/*
 * Concrete helper that adds nothing to BaseMeasurementHelper beyond making it instantiable.
 */
package app.measurement;

public final class MeasurementHelper extends BaseMeasurementHelper {
    public MeasurementHelper(MeasurementManager manager) {
        super(manager);
    }
}
