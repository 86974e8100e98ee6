package app.ads2;

/**
 * Information about the current playback.
 */
public interface PlaybackInfo {
}
