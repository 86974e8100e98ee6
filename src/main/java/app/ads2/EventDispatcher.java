package app.ads2;

/**
 * Dispatches a player's events.
 */
public interface EventDispatcher {
}
