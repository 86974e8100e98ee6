/*
 * Records an AC_EVENT on a weakly held EventTarget's recorder when an incoming message's params
 * carry the event name "_ac". Other messages are ignored, and so is everything once the target has
 * been collected.
 */
package app.ads2;

import app.events.EventType;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class AcEventListener implements MessageHandler<Object> {
    /**
     * Held weakly, so registering this listener does not keep the target alive.
     */
    public final WeakReference<EventTarget> targetRef;

    public AcEventListener(EventTarget target) {
        this.targetRef = new WeakReference<>(target);
    }

    @Override // app.ads2.MessageHandler
    public final void onEvent(Object source, Map<String, String> params) {
        EventTarget target = this.targetRef.get();
        if (target == null) {
            return;
        }
        // A missing eventName key gives null, which fails the equals check without a
        // NullPointerException.
        if ("_ac".equals(params.get("eventName"))) {
            target.recorder.record(EventType.AC_EVENT);
        }
    }
}
