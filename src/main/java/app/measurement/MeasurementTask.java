package app.measurement;

public class MeasurementTask extends MeasurementComponent {
    public MeasurementTask(MeasurementRuntime appMeasurement) {
        super(appMeasurement);
    }

    @Override
    public final void checkOnWorkerThread() {
        runtime.scheduler().checkOnWorkerThread();
    }
}
