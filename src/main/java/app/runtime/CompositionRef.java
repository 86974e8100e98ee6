package app.runtime;

/**
 * A RecomposeScope's place in its composition.
 */
public interface CompositionRef {
    /**
     * Whether the place is still part of the composition.
     */
    boolean isValid();
}
