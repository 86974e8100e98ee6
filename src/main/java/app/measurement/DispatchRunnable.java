/*
 * Captures a dispatch request with its mode, time and force flag. On run it applies the request to
 * the recorder and then dispatches it.
 */
package app.measurement;

public final class DispatchRunnable implements Runnable {
    public final EventRecorder owner;
    public final DispatchRequest request;
    public final int mode;
    public final long timestamp;
    public final boolean force;

    public DispatchRunnable(EventRecorder eventDispatcher, DispatchRequest dispatchRequest, int mode, long timestamp, boolean force) {
        this.owner = eventDispatcher;
        this.request = dispatchRequest;
        this.mode = mode;
        this.timestamp = timestamp;
        this.force = force;
    }

    @Override
    public final void run() {
        this.owner.applyRequest(this.request);
        // The fifth argument is always false from this runnable.
        EventRecorder.dispatch(this.owner, this.request, this.mode, this.timestamp, false, this.force);
    }
}
