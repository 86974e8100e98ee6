package app.receiver;

/**
 * A listener that keeps a StateReceiver registered while it is in the receiver's listeners.
 */
public interface StateListener<StateT> {
}
