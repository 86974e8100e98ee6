package app.ads2;

/**
 * How a playback listener is added.
 */
public interface ListenerOptions {
}
