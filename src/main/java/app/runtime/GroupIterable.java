package app.runtime;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

import markers.ReadOnlyMarker;

import tooling.Inspectable;

public final class GroupIterable implements Inspectable, Iterable<Object>, ReadOnlyMarker {
    public final GroupIterator group;
    public final int index;

    /**
     * Iterates the child groups of the group at index, from index + 1 up to index plus its group
     * size.
     */
    @Override
    public Iterator<Object> iterator() {
        final GroupIterator group = this.group;
        final SlotTable table = group.table;
        // Throws once the table has changed since the parent iterator was created.
        if (table.modCount != group.version) {
            throw new ConcurrentModificationException();
        } else {
            return new GroupIterator(table, this.index + 1, androidx.appcompat.widget.SlotArrays.groupSize(table.groups, this.index) + this.index);
        }
    }

    public GroupIterable(final GroupIterator group, final int index) {
        this.group = group;
        this.index = index;
    }
}
