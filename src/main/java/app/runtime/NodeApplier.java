package app.runtime;

/**
 * Edits a tree of nodes of type {@code N}.
 */
public interface NodeApplier<N> {

    void endChanges();

    N getCurrent();

    void down();

    void up();

    void insertTopChild(N instance);

    void insertChild(int index, N instance);

    void replaceChild(int index, N instance);

    /**
     * Moves count children, starting at index from, to index to.
     */
    void moveRange(int from, int to, int count);

    void removeRange(int index, int count);

    void clear();
}
