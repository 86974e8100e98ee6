package app.ads2;

/**
 * Options of a prepared source.
 */
public interface SourceOptions {
}
