package app.runtime;

/**
 * The composition a RecomposeScope belongs to.
 */
public interface RecomposeOwner {
    /**
     * Marks scope for recomposition because value changed (null: the whole scope). Returns how
     * the request was taken: 0 ignored, 1 scheduled, 2 deferred, 3 imminent.
     */
    int invalidateScope(RecomposeScope scope, Object value);
}
