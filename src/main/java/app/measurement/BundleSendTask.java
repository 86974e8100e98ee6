/*
 * Asks the connected measurement service to bundle one event for a package and always hands the
 * result to a callback. If no service is bound, the event is dropped with an error log. A
 * RemoteException is logged instead of thrown. Either way the finally block delivers the bytes,
 * which are null on failure.
 */
package app.measurement;

import android.os.RemoteException;

import app.sdk.ResultCallback;

/**
 * Task class for sending bundle data
 */
public final class BundleSendTask implements Runnable {
    public BundleSendTask(ServiceConnector connector, EventData eventData, String packageName, ResultCallback resultCallback) {
        this.connector = connector;
        event = eventData;
        this.packageName = packageName;
        callback = resultCallback;
    }

    @Override
    public final void run() {
        byte[] bundle = null;
        try {
            // keeps the RemoteException handler below reachable for the compiler
            if (false) {
                throw (RemoteException) null;
            }
            ServiceConnector connector = this.connector;
            IMeasurementService measurementService = connector.service;
            if (measurementService == null) {
                connector.runtime.getLogger().errorLogger.log("Discarding data. Failed to send event to service to bundle");
            } else {
                bundle = measurementService.bundleEvent(this.event, this.packageName);
                // The connector is marked active only after the service call returns.
                this.connector.markActive();
            }
        } catch (RemoteException e) {
            this.connector.runtime.getLogger().errorLogger.logWith1("Failed to send event to the service to bundle", e);
        } finally {
            // Runs on every path, so the callback always gets an answer: the bundled bytes, or
            // null when the service was missing or the call failed.
            this.connector.runtime.getUtils().sendBytes(this.callback, bundle);
        }
    }

    public final ServiceConnector connector;
    public final EventData event;
    public final String packageName;
    public final ResultCallback callback;
}
