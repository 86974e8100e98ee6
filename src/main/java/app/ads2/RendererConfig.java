package app.ads2;

/**
 * The configuration of a renderer.
 */
public interface RendererConfig {
}
