/*
 * Wraps a request's state, whose parameters are held as an untyped Object; both objects are fixed
 * at construction.
 */
package app.ads2;

/**
 * An ad request: its state holds the request parameters.
 */
public final class AdRequestInfo {
    public final State state;

    public AdRequestInfo(State state) {
        this.state = state;
    }

    /**
     * The state of a request.
     */
    public static final class State {
        public final Object parameters;

        public State(Object parameters) {
            this.parameters = parameters;
        }
    }
}
