/*
 * Gives every subclass the shared runtime and two thread checks, both delegated to the runtime's
 * scheduler. Components call them before touching their own state.
 */
package app.measurement;

/**
 * Base of every measurement component: holds the runtime, and checks on its scheduler which thread a
 * call runs on.
 */
public abstract class MeasurementComponent {
    public final MeasurementRuntime runtime;

    public MeasurementComponent(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public void checkOnWorkerThread() {
        runtime.scheduler().checkOnWorkerThread();
    }

    public void assertNetworkThread() {
        runtime.scheduler().assertNetworkThread();
    }
}
