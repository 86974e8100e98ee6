/*
 * A single-method callback taking an event of any type; ModeEventHandler is one implementation.
 */
package internal;

/**
 * Takes one event.
 */
public interface EventHandler {
    void onEvent(Object event);
}
