package app.ads2;

/**
 * Where a ServiceModule gets its ads.
 */
public interface AdSource {
}
