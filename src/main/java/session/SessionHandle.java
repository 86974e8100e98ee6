package session;

/**
 * A measurement session created for a web view.
 */
public interface SessionHandle {
}
