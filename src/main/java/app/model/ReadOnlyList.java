/*
 * Wraps a list in Collections.unmodifiableList and forwards every List method to that wrapper, so
 * reads see the wrapped list's current contents while the wrapper itself refuses every mutating
 * call. Only the constructor touches the argument, and every other method goes through the
 * delegate field, so the class adds no state or checks of its own. Snapshot uses it as the list
 * type for its value-class properties.
 */
package app.model;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/* Read-only view: mutating calls throw UnsupportedOperationException. */
public final class ReadOnlyList<E> implements List<E>, RandomAccess {
    /**
     * Holds the unmodifiable wrapper, not the caller's list, and the wrapper is a view: changes
     * made to the original list through other references still show through it.
     */
    public final List<E> delegate;

    public ReadOnlyList(List<E> delegate) {
        // A null argument makes Collections.unmodifiableList throw NullPointerException here, so a
        // constructed instance always has a delegate.
        this.delegate = Collections.unmodifiableList(delegate);
    }

    @Override // java.util.List
    public void add(int location, E object) {
        // Like the other add, addAll, clear, remove, removeAll, retainAll and set methods, this
        // reaches the unmodifiable wrapper, which throws UnsupportedOperationException before
        // changing anything.
        this.delegate.add(location, object);
    }

    @Override // java.util.List, java.util.Collection
    public boolean add(E object) {
        return this.delegate.add(object);
    }

    @Override // java.util.List
    public boolean addAll(int location, Collection<? extends E> collection) {
        return this.delegate.addAll(location, collection);
    }

    @Override // java.util.List, java.util.Collection
    public boolean addAll(Collection<? extends E> collection) {
        return this.delegate.addAll(collection);
    }

    @Override // java.util.List, java.util.Collection
    public void clear() {
        this.delegate.clear();
    }

    @Override // java.util.List, java.util.Collection
    public boolean contains(Object object) {
        return this.delegate.contains(object);
    }

    @Override // java.util.List, java.util.Collection
    public boolean containsAll(Collection<?> collection) {
        return this.delegate.containsAll(collection);
    }

    @Override // java.util.List, java.util.Collection
    public boolean equals(Object object) {
        // Equality and hashCode follow the List contract of the wrapped list, so this equals any
        // List with the same elements in the same order, a plain ArrayList included.
        return this.delegate.equals(object);
    }

    @Override // java.util.List
    public E get(int location) {
        return this.delegate.get(location);
    }

    @Override // java.util.List, java.util.Collection
    public int hashCode() {
        return this.delegate.hashCode();
    }

    @Override // java.util.List
    public int indexOf(Object object) {
        return this.delegate.indexOf(object);
    }

    @Override // java.util.List, java.util.Collection
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override // java.util.List, java.util.Collection, java.lang.Iterable
    public Iterator<E> iterator() {
        // Iterators and list iterators come from the wrapper, so their remove, set and add also
        // throw UnsupportedOperationException.
        return this.delegate.iterator();
    }

    @Override // java.util.List
    public int lastIndexOf(Object object) {
        return this.delegate.lastIndexOf(object);
    }

    @Override // java.util.List
    public ListIterator<E> listIterator() {
        return this.delegate.listIterator();
    }

    @Override // java.util.List
    public ListIterator<E> listIterator(int location) {
        return this.delegate.listIterator(location);
    }

    @Override // java.util.List
    public E remove(int location) {
        return this.delegate.remove(location);
    }

    @Override // java.util.List, java.util.Collection
    public boolean remove(Object object) {
        return this.delegate.remove(object);
    }

    @Override // java.util.List, java.util.Collection
    public boolean removeAll(Collection<?> collection) {
        return this.delegate.removeAll(collection);
    }

    @Override // java.util.List, java.util.Collection
    public boolean retainAll(Collection<?> collection) {
        return this.delegate.retainAll(collection);
    }

    @Override // java.util.List
    public E set(int location, E object) {
        return this.delegate.set(location, object);
    }

    @Override // java.util.List, java.util.Collection
    public int size() {
        return this.delegate.size();
    }

    @Override // java.util.List
    public List<E> subList(int start, int end) {
        // The sublist is itself unmodifiable and views the same range: subList(1, 3) on five
        // elements shows elements 1 and 2, and bounds outside 0..size or start greater than end
        // throw IndexOutOfBoundsException.
        return this.delegate.subList(start, end);
    }

    @Override // java.util.List, java.util.Collection
    public Object[] toArray() {
        return this.delegate.toArray();
    }

    @Override // java.util.List, java.util.Collection
    public <T> T[] toArray(T[] array) {
        // Follows the Collection contract: if the array is large enough it is filled and returned,
        // otherwise a new array of the same runtime type is made.
        return this.delegate.toArray(array);
    }
}
