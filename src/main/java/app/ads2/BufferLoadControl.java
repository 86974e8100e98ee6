/*
 * Decides when an ExoPlayer may start playback and whether to keep loading media, from fixed
 * thresholds: 2.5 s to start, 5 s after a rebuffer, and a 50 s target that is also the maximum,
 * with no back buffer. Both decisions also compare the bytes held by the shared DefaultAllocator
 * against a byte budget. onTracksSelected sizes that budget from the selected track types, and
 * reset restores it. onPrepared, onStopped and onReleased all call reset, and only the last two
 * also shrink the allocator.
 */
package app.ads2;

import android.util.Log;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

public final class BufferLoadControl implements LoadControl {
    
    public BufferLoadControl() {
        // Passing true makes the allocator trim its memory when it is reset; each allocation uses
        // the library's default segment size.
        DefaultAllocator allocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
        // Each check throws IllegalArgumentException when its first value is below its second.
        // With these literals all six pass, and they record the ordering the thresholds must keep:
        // playback thresholds at most the minimum buffer, which is at most the maximum.
        validateBufferConfig(2500, 0, "bufferForPlaybackMs", "0");
        validateBufferConfig(5000, 0, "bufferForPlaybackAfterRebufferMs", "0");
        validateBufferConfig(50000, 2500, "minBufferMs", "bufferForPlaybackMs");
        validateBufferConfig(50000, 5000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        validateBufferConfig(50000, 50000, "maxBufferMs", "minBufferMs");
        validateBufferConfig(0, 0, "backBufferDurationMs", "0");
        this.allocator = allocator;
        this.targetBufferUs = Util.msToUs(50000L);
        // The maximum equals the target, so both thresholds in shouldContinueLoading fall at 50 s.
        this.maxBufferUs = this.targetBufferUs;
        this.bufferForPlaybackUs = Util.msToUs(2500L);
        this.bufferForPlaybackAfterRebufferUs = Util.msToUs(5000L);
        // The default byte budget is 13107200 bytes, which is 12.5 MiB. It applies until
        // onTracksSelected runs and again after every reset.
        this.targetBufferBytes = DefaultLoadControl.DEFAULT_MIN_BUFFER_SIZE;
        this.backBufferDurationUs = Util.msToUs(0L);
    }

    @Override
    public final void onTracksSelected(Renderer[] renderers, TrackGroupArray trackGroups, ExoTrackSelection[] selections) {
        int total = 0;
        // Only slots 0 and 1 are read, so both arrays need at least two entries. A slot counts
        // only if it has a selection, and every non-audio track type is charged the video size.
        for (int i = 0; i < 2; i++) {
            if (selections[i] != null) {
                total += renderers[i].getTrackType() == C.TRACK_TYPE_AUDIO ? DefaultLoadControl.DEFAULT_AUDIO_BUFFER_SIZE : DefaultLoadControl.DEFAULT_VIDEO_BUFFER_SIZE;
            }
        }
        // With no selection in either slot the total is 0, and the max falls back to the default
        // budget; the allocator gets the same target.
        this.targetBufferBytes = Math.max(DefaultLoadControl.DEFAULT_MIN_BUFFER_SIZE, total);
        this.allocator.setTargetBufferSize(this.targetBufferBytes);
    }

    @Override
    public final void onStopped() {
        reset(true);
    }

    @Override
    public final boolean shouldStartPlayback(long bufferedDurationUs, float speed, boolean rebuffering, long targetLiveOffsetUs) {
        if (speed != 1.0f) {
            // At speed 2.0, a buffered duration of 4,000,000 is treated as 2,000,000.
            bufferedDurationUs = Math.round(bufferedDurationUs / (double) speed);
        }
        long minDurationUs = rebuffering ? this.bufferForPlaybackAfterRebufferUs : this.bufferForPlaybackUs;
        // Unless the value is Long.MIN_VALUE + 1, the requirement is capped at half of
        // targetLiveOffsetUs: 6 s allows at most 3 s.
        if (targetLiveOffsetUs != C.TIME_UNSET) {
            minDurationUs = Math.min(targetLiveOffsetUs / 2, minDurationUs);
        }
        // Playback may start when no buffer is required, when enough duration is buffered, or when
        // the byte budget is already full. For example, a live offset of 0 gives min(0, 2.5 s) =
        // 0, so the method returns true.
        return minDurationUs <= 0 || bufferedDurationUs >= minDurationUs || this.allocator.getTotalBytesAllocated() >= this.targetBufferBytes;
    }

    @Override
    public final long getBackBufferDurationUs() {
        return this.backBufferDurationUs;
    }

    @Override
    public final boolean shouldContinueLoading(long playbackPositionUs, long bufferedDurationUs, float playbackSpeed) {
        boolean continueLoading;
        int bufferedBytes = this.allocator.getTotalBytesAllocated();
        int targetBufferBytes = this.targetBufferBytes;
        long targetBufferDurationUs = this.targetBufferUs;
        if (playbackSpeed > 1.0f) {
            // Above speed 1 the target is multiplied by the speed, but the min with maxBufferUs,
            // which equals the target, brings it back: at 2.0 the scaled 100 s becomes 50 s.
            targetBufferDurationUs = Math.min(Util.getMediaDurationForPlayoutDuration(targetBufferDurationUs, playbackSpeed), this.maxBufferUs);
        }
        // The 0.5 s floor has no effect while the target is 50 s.
        long minBufferDurationUs = Math.max(targetBufferDurationUs, 500000L);
        if (bufferedDurationUs < minBufferDurationUs) {
            // Below the target, loading goes on only while the allocator holds fewer bytes than
            // the budget.
            continueLoading = bufferedBytes < targetBufferBytes;
            this.isLoading = continueLoading;
            if (!continueLoading && bufferedDurationUs < 500000L) {
                Log.w("DefaultLoadControl", "Target buffer size reached with less than 500ms of buffered media data.");
            }
        } else if (bufferedDurationUs >= this.maxBufferUs || bufferedBytes >= targetBufferBytes) {
            // The minimum and maximum are both 50 s here, so any duration that reaches this branch
            // stops loading; every path therefore writes isLoading before it is returned.
            this.isLoading = false;
        }
        return this.isLoading;
    }

    @Override
    public final void onReleased() {
        reset(true);
    }

    @Override
    public final void onPrepared() {
        reset(false);
    }

    /**
     * Always restores the default budget and stops loading. The allocator shrinks only when
     * resetAllocator is true, which onStopped and onReleased pass and onPrepared does not.
     */
    public final void reset(boolean resetAllocator) {
        this.targetBufferBytes = DefaultLoadControl.DEFAULT_MIN_BUFFER_SIZE;
        this.isLoading = false;
        if (resetAllocator) {
            synchronized (this.allocator) {
                // A target of 0 releases the budget that onTracksSelected gave the allocator.
                this.allocator.setTargetBufferSize(0);
            }
        }
    }

    @Override
    public final DefaultAllocator getAllocator() {
        return this.allocator;
    }

    @Override
    public final boolean retainBackBufferFromKeyframe() {
        // The back buffer is 0, so there is nothing to keep from a keyframe.
        return false;
    }

    public final DefaultAllocator allocator;

    public final long targetBufferUs;
    public final long maxBufferUs;
    public final long bufferForPlaybackUs;
    public final long bufferForPlaybackAfterRebufferUs;

    /**
     * Mutable: onTracksSelected raises it and reset restores the default.
     */
    public int targetBufferBytes;

    public boolean isLoading;
    public final long backBufferDurationUs;

    public static void validateBufferConfig(int value, int minimum, String name, String minimumName) {
        boolean atLeastMinimum = value >= minimum;
        // 21 is the length of " cannot be less than ", so the builder is sized exactly; the
        // message is built even when the check passes.
        StringBuilder sb = new StringBuilder(name.length() + 21 + minimumName.length());
        sb.append(name);
        sb.append(" cannot be less than ");
        sb.append(minimumName);
        Assertions.checkArgument(atLeastMinimum, sb.toString());
    }

}
