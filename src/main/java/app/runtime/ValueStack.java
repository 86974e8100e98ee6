/*
 * Last-in-first-out stack backed by an ArrayList, where push appends at the end and pop removes
 * from the end.
 */
package app.runtime;

import java.util.ArrayList;

public final class ValueStack<T> {
    public final ArrayList<T> items = new ArrayList<>();

    public final boolean isNotEmpty() {
        return !this.items.isEmpty();
    }

    public final int size() {
        return this.items.size();
    }

    public final boolean push(T item) {
        return this.items.add(item);
    }

    /**
     * On an empty stack, index -1 is passed and ArrayList throws IndexOutOfBoundsException.
     */
    public final T pop() {
        return this.items.remove(this.size() - 1);
    }
}
