/*
 * Builds event, user-property and settings payloads on the worker thread and hands each one to
 * ServiceConnector.execute as a closure. The closure runs at once when the service is bound, or
 * waits in the queue until it connects. Each closure reads connector.service again when it finally
 * runs, and after a send it calls markActive to put off the inactivity disconnect. Listeners are
 * called on the worker thread right after the hand-off, whether or not the send has happened yet.
 */
package app.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Records events, user properties and settings requests on the worker thread and sends each to the
 * measurement service through the service connector.
 */
public final class EventRecorder extends InitializableComponent {
    /** Called with every logged event that asks for it. */
    public final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    public DispatchRequest currentRequest;
    /**
     * -1 means nothing has been sent yet, so the first dispatch with a nonnegative timestamp and
     * mode always passes the out-of-date check.
     */
    public long lastDispatchTime = -1L;
    public int lastDispatchMode = -1;

    public EventRecorder(MeasurementRuntime runtime) {
        super(runtime);
    }

    @Override
    public final boolean isDeferred() {
        return false;
    }

    public final void logEvent(String origin, String name, Bundle params) {
        checkOnWorkerThread();
        // Stamps the event with wall-clock time from the runtime's clock.
        logEvent(origin, name, runtime.clock.currentTimeMillis(), params);
    }

    public final void logEvent(String origin, String name, long timestamp, Bundle params) {
        logEvent(origin, name, timestamp, params, true, true, false, null);
    }

    /**
     * addScreenParams adds the current screen unless the params already name one; notifyListeners
     * calls the listeners; checkName drops an event whose name is not valid. The event is sent for
     * appId, or for this app when appId is null.
     */
    public final void logEvent(String origin, String name, long timestamp, Bundle params, boolean addScreenParams, boolean notifyListeners, boolean checkName, String appId) {
        checkOnWorkerThread();
        // With checkName set, isValidName logs a bad name and the event is dropped, so neither the
        // service nor the listeners see it.
        if (checkName && !runtime.getUtils().isValidName("event", name)) {
            return;
        }
        // Working on a copy keeps the screen params added next, and any later change, out of the
        // caller's bundle.
        Bundle eventParams = params != null ? new Bundle(params) : new Bundle();
        if (addScreenParams) {
            ScreenTracker.addScreenParams(runtime.screenTracker().getCurrentScreenInfo(false), eventParams, false);
        }
        EventData event = new EventData(name, new EventParams(eventParams), origin, timestamp);
        AppInfoData info = new AppInfoData(runtime.appMetadata, appId);
        ServiceConnector connector = runtime.serviceClient();
        // Everything the closure uses is built before execute, so a task that waits in the queue
        // still sends the event as it stood at this call.
        connector.execute(() -> {
            IMeasurementService service = connector.service;
            if (service == null) {
                runtime.getLogger().errorLogger.log("Discarding data. Failed to send event to service");
                return;
            }
            service.sendEvent(event, info);
            connector.markActive();
        });
        if (notifyListeners) {
            for (EventListener listener : listeners) {
                // Each listener gets its own copy of the params, so no listener can change what
                // the next one sees.
                listener.onEvent(origin, name, new Bundle(eventParams), timestamp);
            }
        }
    }

    public final void setProperty(String origin, String name, Object value, long timestamp) {
        checkOnWorkerThread();
        UserAttributeParcel attribute = new UserAttributeParcel(name, timestamp, value, origin);
        AppInfoData info = new AppInfoData(runtime.appMetadata, null);
        ServiceConnector connector = runtime.serviceClient();
        connector.execute(() -> {
            IMeasurementService service = connector.service;
            if (service == null) {
                runtime.getLogger().errorLogger.log("Discarding data. Failed to send user property to service");
                return;
            }
            service.setUserAttribute(attribute, info);
            connector.markActive();
        });
    }

    public final void applyRequest(DispatchRequest request) {
        checkOnWorkerThread();
        this.currentRequest = request;
    }

    /**
     * Sends the request's settings to the service. A request older than the last one sent, or from
     * a lower mode, is dropped unless forced. resetData is not read: the runtime keeps no data that
     * a request could reset.
     */
    public static void dispatch(EventRecorder owner, DispatchRequest request, int mode, long timestamp, boolean resetData, boolean force) {
        owner.checkOnWorkerThread();
        // Both marks count. For example, after a send at time 100 with mode 2, a request at time
        // 150 with mode 1 is dropped because its mode is lower, even though it is newer.
        if (!force && (timestamp < owner.lastDispatchTime || mode < owner.lastDispatchMode)) {
            owner.runtime.getLogger().infoLogger.logWith1("Dropped out-of-date request, proposed settings", request.settings);
            return;
        }
        // The marks move before the send is tried, so a request later discarded for want of a
        // service still blocks older ones.
        owner.lastDispatchTime = timestamp;
        owner.lastDispatchMode = mode;
        // The settings are copied here, so later changes to the request's bundle do not reach the
        // service.
        Bundle settings = new Bundle(request.settings);
        AppInfoData info = new AppInfoData(owner.runtime.appMetadata, null);
        ServiceConnector connector = owner.runtime.serviceClient();
        connector.execute(() -> {
            IMeasurementService service = connector.service;
            if (service == null) {
                owner.runtime.getLogger().errorLogger.log("Discarding data. Failed to send settings to service");
                return;
            }
            service.sendBundle(settings, info);
            connector.markActive();
        });
    }
}
