/*
 * Child view of one slot-table group, produced by GroupIterator.next. Iterating it builds a new
 * GroupIterator over that group's children, after checking that the table version still matches
 * the one its parent iterator captured.
 */
package app.runtime;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

import androidx.compose.runtime.SlotTable;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class GroupIterable implements Iterable<Object>, KMappedMarker {
    public final GroupIterator group;
    public final int index;

    @Override
    public Iterator<Object> iterator() {
        final GroupIterator group = this.group;
        final SlotTable table = group.table;
        if (table.getVersion$runtime_release() != group.version) {
            throw new ConcurrentModificationException();
        } else {
            // The children start just past the group and end at index plus group size. For
            // example, a group at 4 with size 3 yields children at 5 and 6.
            return new GroupIterator(table, this.index + 1, androidx.appcompat.widget.SlotArrays.groupSize(table.getGroups(), this.index) + this.index);
        }
    }

    public GroupIterable(final GroupIterator group, final int index) {
        this.group = group;
        this.index = index;
    }
}
