package app.ads2;

/**
 * Listens to a player's output.
 */
public interface OutputListener {
}
