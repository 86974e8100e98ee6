package app.ads2;

/**
 * Told about a renderer's events.
 */
public interface RendererCallback {
}
