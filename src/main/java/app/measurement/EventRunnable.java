/*
 * Captures one event's arguments so the logEvent call on the recorder can run later as a Runnable,
 * for example on another thread. Each field is final and is set once by the constructor. run
 * passes every captured value, including a null params bundle or app id, straight to logEvent,
 * unchanged and in the same order.
 */
package app.measurement;

import android.os.Bundle;

public final class EventRunnable implements Runnable {
    public final EventRecorder owner;
    public final String origin;
    public final String name;
    public final long timestamp;
    public final Bundle params;
    public final boolean addScreenParams;
    public final boolean notifyListeners;
    public final boolean checkName;
    public final String appId;

    /**
     * The three flags and the app id are forwarded unchanged to logEvent.
     */
    public EventRunnable(EventRecorder recorder, String origin, String name, long timestamp, Bundle params, boolean addScreenParams, boolean notifyListeners, boolean checkName, String appId) {
        owner = recorder;
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
        this.addScreenParams = addScreenParams;
        this.notifyListeners = notifyListeners;
        this.checkName = checkName;
        this.appId = appId;
    }

    @Override
    public final void run() {
        // Runs logEvent again each time run is called, so a second run logs the event twice.
        owner.logEvent(origin, name, timestamp, params, addScreenParams, notifyListeners, checkName, appId);
    }
}
