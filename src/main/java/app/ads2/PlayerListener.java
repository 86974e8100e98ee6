package app.ads2;

/**
 * Listens to a player's events.
 */
public interface PlayerListener {
}
