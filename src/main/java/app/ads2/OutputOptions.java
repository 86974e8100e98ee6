package app.ads2;

/**
 * Options of a player's output.
 */
public interface OutputOptions {
}
