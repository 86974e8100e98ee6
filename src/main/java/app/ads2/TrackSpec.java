package app.ads2;

/**
 * What a track is created from.
 */
public interface TrackSpec {
}
