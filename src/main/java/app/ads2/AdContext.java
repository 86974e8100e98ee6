package app.ads2;

/**
 * Where an ad is prepared.
 */
public interface AdContext {
}
