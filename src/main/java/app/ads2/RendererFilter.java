package app.ads2;

/**
 * Filters what a renderer renders.
 */
public interface RendererFilter {
}
