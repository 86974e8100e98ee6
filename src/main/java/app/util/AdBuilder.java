package app.util;

/**
 * Builds ads for a ServiceModule.
 */
public final class AdBuilder {
}
