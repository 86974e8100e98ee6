/*
 * Exposes the keys of an EventParams' underlying bundle as a read-only iterator. hasNext and next
 * delegate to the key set's own iterator, and remove always throws.
 */
package app.measurement;

import java.util.Iterator;

/**
 * Walks the parameter names of EventParams; the params cannot be changed through it.
 */
public final class EventParamsIterator implements Iterator<String> {
    public final Iterator<String> keys;

    public EventParamsIterator(EventParams params) {
        this.keys = params.bundle.keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public final String next() {
        return keys.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
