package app.dispatch;

import model.DispatchContext;
import util.ListenerGroup;

/**
 * Holds one dispatch's arguments for each listener; every listener passed in must be a
 * DispatchListener, or accept throws ClassCastException.
 */
public final class DispatchAction implements ListenerGroup.Event {
    public final DispatchListener.EventInfo handler;
    public final DispatchContext context;
    public final int flags;

    public DispatchAction(DispatchListener.EventInfo handler, DispatchContext context, int flags) {
        this.handler = handler;
        this.context = context;
        this.flags = flags;
    }

    // Forwards the stored arguments to the given listener.
    @Override
    public final void accept(Object obj) {
        ((DispatchListener) obj).onDispatch(handler, context, flags);
    }
}
