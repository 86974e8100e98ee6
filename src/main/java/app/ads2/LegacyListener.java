package app.ads2;

/**
 * A listener of the older playback callbacks.
 */
public interface LegacyListener {
}
