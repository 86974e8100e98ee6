/*
 * An event object that carries its own handling, which handle runs.
 */
package app.ads2;

/**
 * An event that runs its own handling when consumed.
 */
public interface SelfHandlingEvent {
    void handle();
}
