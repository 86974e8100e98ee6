package app.ads2;

public final class FlagAccumulator {
    public boolean hasPending;
    public int pendingCount;
    public PlaybackSnapshot owner;
    public boolean flag;
    public int total;
    public boolean isDone;
    public int doneCount;

    public FlagAccumulator(PlaybackSnapshot owner) {
        this.owner = owner;
    }

    /**
     * Worked cases: count 1 sets the flag, count 0 keeps it, and any other count clears it. total
     * adds count without any overflow check.
     */
    public final void accumulate(int count) {
        // Set only when the previous flag bit combined with count is exactly 1.
        this.flag = 1 == ((this.flag ? 1 : 0) | count);
        this.total += count;
    }
}
