/*
 * Supplies components on demand; each call to provide returns a new one.
 */
package app.ads2;

/**
 * Provides a new component on each call.
 */
public interface ComponentProvider {
    Object provide();
}
