/*
 * Handles each event by casting it to EventReceiver and calling dispatch. An event of another type
 * throws ClassCastException, and a null one throws NullPointerException. The mode is fixed at
 * construction.
 */
package internal;

/**
 * The handler SpanStyles.createEventHandlers makes, for one mode. Like ConcurrencyUtils' handler,
 * it dispatches the event, which must be an EventReceiver.
 */
public final class ModeEventHandler implements EventHandler {
    public final int mode;

    public ModeEventHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public void onEvent(Object event) {
        ((EventReceiver) event).dispatch();
    }
}
