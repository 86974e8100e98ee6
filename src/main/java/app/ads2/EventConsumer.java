/*
 * Takes events one at a time; what consuming one means is left to implementers.
 */
package app.ads2;

/**
 * Consumes events.
 */
public interface EventConsumer {
    void consume(Object event);
}
