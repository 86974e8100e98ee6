package app.measurement;

/**
 * Task to disconnect after inactivity
 */
public final class InactivityTask extends ScheduledTask {
    public final ServiceConnector service;

    public InactivityTask(ServiceConnector connector, jb.d_2 source) {
        super(source);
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
