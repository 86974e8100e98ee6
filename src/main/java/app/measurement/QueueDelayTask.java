/*
 * Delayed task that only logs a warning that tasks have stayed queued a long time; it does not
 * change the connector or the queue.
 */
package app.measurement;

/**
 * Task to log delayed queue
 */
public final class QueueDelayTask extends DelayedTask {
    public final ServiceConnector connector;

    public QueueDelayTask(final ServiceConnector connector, final MeasurementRuntime runtime) {
        super(runtime);
        this.connector = connector;
    }

    @Override
    public final void execute() {
        this.connector.runtime.getLogger().warnLogger.log("Tasks have been queued for a long time");
    }
}
