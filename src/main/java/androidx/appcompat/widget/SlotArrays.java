/*
 * Reads fields of packed five-int group records, looked up by group index.
 */
package androidx.appcompat.widget;

/**
 * Reads the group records of a Compose slot table's groups array.
 */
public final class SlotArrays {
    // Each group takes five ints; its size (the group itself plus all nested groups) is the fourth.
    private static final int GROUP_FIELDS_SIZE = 5;
    private static final int SIZE_OFFSET = 3;

    private SlotArrays() {
    }

    /**
     * The number of groups that the group at index spans, itself included.
     */
    public static int groupSize(int[] groups, int index) {
        // Index 2 reads groups[2 * 5 + 3], which is groups[13]. An index past the last record
        // throws ArrayIndexOutOfBoundsException.
        return groups[index * GROUP_FIELDS_SIZE + SIZE_OFFSET];
    }
}
