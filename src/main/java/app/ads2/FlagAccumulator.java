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
     * Worked cases: any positive count sets the flag, and count 0 keeps it. total adds count
     * without any overflow check.
     */
    public final void accumulate(int count) {
        // Once set, the flag stays set.
        this.flag |= count > 0;
        this.total += count;
    }
}
