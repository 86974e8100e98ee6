package app.ads2;

/**
 * Creates media sources.
 */
public interface SourceFactory {
}
