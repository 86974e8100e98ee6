package app.ads2;

/**
 * A track created from a TrackSpec.
 */
public interface TrackHandle {
}
