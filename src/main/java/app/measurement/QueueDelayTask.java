package app.measurement;

/**
 * Task to log delayed queue
 */
public final class QueueDelayTask extends DelayedTask {
    public final ServiceConnector service;

    public QueueDelayTask(final ServiceConnector connector, final MeasurementRuntime runtime) {
        super(runtime);
        service = connector;
    }

    @Override
    public final void execute() {
        // Only logs a warning. The queued tasks are left untouched.
        this.service.runtime.getLogger().warnLogger.log("Tasks have been queued for a long time");
    }
}
