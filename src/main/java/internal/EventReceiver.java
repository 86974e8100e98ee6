/*
 * A single no-argument action, which ModeEventHandler calls on each event it receives after a
 * cast.
 */
package internal;

/**
 * An event that ConcurrencyUtils' handler runs by dispatching it.
 */
public interface EventReceiver {
    void dispatch();
}
