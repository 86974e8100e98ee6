package app.ads2;

/**
 * What a request is created from.
 */
public interface RequestSpec {
}
