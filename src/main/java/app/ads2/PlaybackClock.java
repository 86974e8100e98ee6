package app.ads2;

/**
 * The clock a renderer runs on.
 */
public interface PlaybackClock {
}
