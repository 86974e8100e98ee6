package app.ads2;

/**
 * Consumes events.
 */
public interface eg1 {
    void x_3(Object event);
}
