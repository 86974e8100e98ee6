/*
 * Walks sibling groups of a SlotTable from start up to end, exclusive. Each step jumps over a
 * whole group and returns it as a GroupIterable, so nested levels are reached by iterating those.
 * The table version is captured at construction. next and GroupIterable.iterator both compare it
 * against the table and throw ConcurrentModificationException on a mismatch. Removal is
 * unsupported.
 */
package app.runtime;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

import androidx.compose.runtime.SlotTable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class GroupIterator implements Iterator<Object>, KMappedMarker {
    public final SlotTable table;
    public final int end;
    public int cursor;
    public final int version;

    public GroupIterator(final SlotTable table, final int start, final int end) {
        Intrinsics.checkNotNullParameter(table, "table");
        this.table = table;
        this.end = end;
        this.cursor = start;
        this.version = table.getVersion$runtime_release();
        // Even if the table reports an open writer, the version is captured first, then
        // construction throws, so no iterator exists over a table being written.
        if (table.getWriter$runtime_release()) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean hasNext() {
        return this.cursor < this.end;
    }

    @Override
    public Object next() {
        final SlotTable table = this.table;
        if (table.getVersion$runtime_release() != this.version) {
            throw new ConcurrentModificationException();
        } else {
            final int current = this.cursor;
            // Adding the group size skips the group's whole subtree, so only siblings are visited.
            // For example, cursor 4 with size 3 moves to 7.
            this.cursor = androidx.appcompat.widget.SlotArrays.groupSize(table.getGroups(), current) + current;
            return new GroupIterable(this, current);
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
