/*
 * ConfigFlags hands these to each CachedFlag, either as lambdas or as method references.
 */
package app.bridge;

/**
 * Gives the current value of one flag.
 */
public interface ResourceProvider {
    Object get();
}
