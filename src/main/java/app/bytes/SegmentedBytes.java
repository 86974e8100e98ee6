/*
 * Stores the arrays and the directory as given, without checks. For example, segments of 3 and 5
 * bytes that start at offsets 0 and 2 give the directory {3, 8, 0, 2}, which is twice the segment
 * count long.
 */
package app.bytes;

/**
 * Bytes kept in several segments. directory holds, for each segment, the running byte count up to
 * and including it, followed by each segment's start offset in its array.
 */
public final class SegmentedBytes {
    public final byte[][] segments;
    public final int[] directory;

    public SegmentedBytes(byte[][] segments, int[] directory) {
        this.segments = segments;
        this.directory = directory;
    }
}
