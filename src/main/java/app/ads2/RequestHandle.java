package app.ads2;

/**
 * A request created from a RequestSpec.
 */
public interface RequestHandle {
}
