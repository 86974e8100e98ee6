package app.ads2;

/**
 * Where a track selection is made.
 */
public interface SelectionContext {
}
