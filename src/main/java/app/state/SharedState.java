package app.state;

/**
 * State the overlay launcher shares between its calls; none of it is read yet.
 */
public final class SharedState {
}
