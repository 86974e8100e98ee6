/*
 * Adds one signal to the request bundle, which is passed in as an Object.
 */
package app.ads2;

/**
 * Adds one signal to the request bundle it is given.
 */
public interface SignalAppender {
    void apply(Object bundle);
}
