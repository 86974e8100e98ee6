package app.ads2;

/**
 * Told the result of a submitted item.
 */
public interface ResultCallback {
}
