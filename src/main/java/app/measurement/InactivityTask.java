package app.measurement;

/**
 * Task to disconnect after inactivity
 */
public final class InactivityTask extends DelayedTask {
    public final ServiceConnector service;

    public InactivityTask(ServiceConnector connector, MeasurementRuntime runtime) {
        super(runtime);
        service = connector;
    }

    @Override
    public final void execute() {
        final ServiceConnector connector = this.service;
        // Runs on the worker thread. When already disconnected there is nothing to do.
        connector.checkOnWorkerThread();
        if (!connector.isConnected()) {
            return;
        }
        connector.runtime.getLogger().verboseLogger.log("Inactivity, disconnecting from the service");
        connector.disconnect();
    }
}
