package app.ads2;

/**
 * The configuration of a session.
 */
public interface SessionConfig {
}
