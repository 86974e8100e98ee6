package app.ads2;

/**
 * Listens to playback.
 */
public interface PlaybackListener {
}
