/*
 * Runtime component whose worker-thread check delegates to the runtime's scheduler.
 */
package app.measurement;

public class MeasurementTask extends MeasurementComponent {
    public MeasurementTask(MeasurementRuntime runtime) {
        super(runtime);
    }

    @Override
    public final void checkOnWorkerThread() {
        runtime.scheduler().checkOnWorkerThread();
    }
}
