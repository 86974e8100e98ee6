/*
 * Delayed task that disconnects the connector from the measurement service when it fires, but only
 * if it is still connected. The check runs on the worker thread.
 */
package app.measurement;

/**
 * Task to disconnect after inactivity
 */
public final class InactivityTask extends DelayedTask {
    public final ServiceConnector connector;

    public InactivityTask(ServiceConnector connector, MeasurementRuntime runtime) {
        super(runtime);
        this.connector = connector;
    }

    @Override
    public final void execute() {
        final ServiceConnector connector = this.connector;
        connector.checkOnWorkerThread();
        // The connection may have closed before the delay ran out; then nothing is done.
        if (!connector.isConnected()) {
            return;
        }
        connector.runtime.getLogger().verboseLogger.log("Inactivity, disconnecting from the service");
        connector.disconnect();
    }
}
