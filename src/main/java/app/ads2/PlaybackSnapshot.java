package app.ads2;

/**
 * The playback state whose pending updates a FlagAccumulator counts.
 */
public final class PlaybackSnapshot {
}
