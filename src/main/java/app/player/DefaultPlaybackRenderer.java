/*
 * Keeps no fields, so nothing passed to a setter, listener or attach call affects any later
 * answer. The class is not final, so a subclass can override only the calls it needs and inherit
 * these stubs for the rest. Callers of the base must handle null objects, futures and arrays.
 */
package app.player;

import android.util.JsonWriter;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.RendererConfiguration;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.common.util.concurrent.ListenableFuture;

import java.security.Provider;

import org.json.JSONObject;

import app.ads2.BindingOptions;
import app.ads2.ErrorCallback;
import app.ads2.LegacyListener;
import app.ads2.MediaPeriodHandle;
import app.ads2.PlaybackClock;
import app.ads2.PlaybackComponent;
import app.ads2.PlaybackRenderer;
import app.ads2.RendererCallback;
import app.ads2.RendererConfig;
import app.ads2.RendererFilter;
import app.ads2.RequestHandle;
import app.ads2.RequestSpec;
import app.ads2.SelectionContext;
import app.ads2.StatusInfo;
import app.ads2.StreamFormat;
import app.ads2.StreamInput;
import app.ads2.TrackHandle;
import app.ads2.TrackSpec;

/**
 * A PlaybackRenderer that does nothing: void calls return at once, and the others answer false, 0 or null.
 */
public class DefaultPlaybackRenderer implements PlaybackRenderer {
    /**
     * Returns null instead of the given format, so a caller cannot chain on the result.
     */
    @Override
    public StreamFormat attachSource(StreamFormat format) {
        return null;
    }

    @Override
    public boolean isBuffering() {
        return false;
    }

    @Override
    public void setTrackValue(int messageType, Object value) {
    }

    /**
     * Returns null rather than this, so a chained call on the result needs a null check.
     */
    @Override
    public PlaybackRenderer withClock(PlaybackClock clock) {
        return null;
    }

    @Override
    public TrackHandle createTrack(TrackSpec spec) {
        return null;
    }

    @Override
    public boolean isEnded() {
        return false;
    }

    @Override
    public void addListener(PlaybackRenderer renderer) {
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
    }

    /**
     * The handler is not kept, so no error ever reaches it from this class.
     */
    @Override
    public void setErrorHandler(ErrorCallback callback) {
    }

    /**
     * Answers false for every position, including 0.
     */
    @Override
    public boolean seekTo(long positionUs) {
        return false;
    }

    /**
     * None of the three arrays is read, so null arguments are accepted.
     */
    @Override
    public void enableTracks(Renderer[] tracks, TrackGroupArray selections, ExoTrackSelection[] items) {
    }

    @Override
    public void prepareStream(RendererConfiguration config, Format[] formats, StreamInput input, long positionUs, boolean joining, long offsetUs) {
    }

    @Override
    public MediaPeriodHandle createMediaPeriod(PlaybackComponent component, long startUs) {
        return null;
    }

    @Override
    public void replaceStreams(Format[] formats, StreamInput input, long offsetUs) {
    }

    @Override
    public void setRepeatMode(int mode) {
    }

    @Override
    public void reportFailure(Throwable error, String message, float fraction) {
    }

    /**
     * The position stays 0 even after updatePosition, since nothing is stored.
     */
    @Override
    public long getPosition() {
        return 0;
    }

    @Override
    public void updatePosition(long positionUs, long elapsedUs) {
    }

    /**
     * The Provider here is java.security.Provider, the cryptography provider type, not an
     * injection provider; null is returned for any transformation.
     */
    @Override
    public Object createCipher(String transformation, Provider provider) {
        return null;
    }

    @Override
    public void prepareAt(long positionUs) {
    }

    @Override
    public void setBufferSize(long sizeBytes, int count) {
    }

    /**
     * Answers false for any buffered amount or speed; for example, shouldContinue(10_000_000, 0,
     * 1f) still answers false.
     */
    @Override
    public boolean shouldContinue(long bufferedUs, long elapsedUs, float speed) {
        return false;
    }

    @Override
    public LoadControl getLoadControl() {
        return null;
    }

    @Override
    public void start() {
    }

    /**
     * false even after start(), because start keeps no state.
     */
    @Override
    public boolean isStarted() {
        return false;
    }

    @Override
    public int getState() {
        return 0;
    }

    @Override
    public void stop() {
    }

    @Override
    public boolean isReady() {
        return false;
    }

    /**
     * Returns null instead of a new renderer, so copy() gives nothing to use.
     */
    @Override
    public PlaybackRenderer copy() {
        return null;
    }

    /**
     * Can be called any number of times, in any order, and changes nothing.
     */
    @Override
    public void release() {
    }

    @Override
    public Object getOwner() {
        return null;
    }

    @Override
    public StreamFormat getFormat() {
        return null;
    }

    @Override
    public RequestHandle createRequest(RequestSpec spec) {
        return null;
    }

    @Override
    public void checkStatus(StatusInfo status) {
    }

    /**
     * Returns null, so the base offers no Allocator.
     */
    @Override
    public Allocator getMetrics() {
        return null;
    }

    @Override
    public long getBufferedPosition() {
        return 0;
    }

    @Override
    public Object getSnapshot() {
        return null;
    }

    @Override
    public void flushPending() {
    }

    @Override
    public void reportError(Throwable error, String message) {
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    /**
     * Answers false whatever the buffered time, speed, rebuffering flag or target, so a caller
     * gated on it never starts playback through the base.
     */
    @Override
    public boolean shouldStartPlayback(long bufferedUs, float speed, boolean rebuffering, long targetUs) {
        return false;
    }

    @Override
    public StreamInput getTrackGroups() {
        return null;
    }

    @Override
    public boolean isPaused() {
        return false;
    }

    /**
     * Writes nothing, so the writer is left exactly as passed in, with no object or array opened.
     */
    @Override
    public void writeJson(JsonWriter writer) {
    }

    /**
     * Returns null rather than a completed future, so a caller must check before calling get or
     * addListener.
     */
    @Override
    public ListenableFuture createTrackSelection(SelectionContext context, Renderer track, Object extra) {
        return null;
    }

    @Override
    public void reset() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void dispose() {
    }

    @Override
    public void clearQueue() {
    }

    @Override
    public void bindTo(PlaybackRenderer renderer, BindingOptions options) {
    }

    @Override
    public void setLegacyListener(LegacyListener listener) {
    }

    @Override
    public void pause() {
    }

    /**
     * Answers null for every source, never an empty JSONObject.
     */
    @Override
    public JSONObject toJson(Object source) {
        return null;
    }

    @Override
    public void onSample(Object sample) {
    }

    @Override
    public void close() {
    }

    @Override
    public PlaybackRenderer withFilter(RendererFilter filter) {
        return null;
    }

    /**
     * Leaves slot and buffer untouched and reports 0 for any flags.
     */
    @Override
    public int readData(FormatHolder slot, DecoderInputBuffer buffer, int flags) {
        return 0;
    }

    @Override
    public TrackOutput createSlot(int id, int type) {
        return null;
    }

    /**
     * Maps every time to index 0.
     */
    @Override
    public int indexOf(long timeUs) {
        return 0;
    }

    /**
     * The callback is dropped, so it is never invoked.
     */
    @Override
    public void setCallback(RendererCallback callback) {
    }

    @Override
    public void onEvent(Object event) {
    }

    @Override
    public void attachParent(PlaybackComponent parent) {
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public long getDurationUs() {
        return 0;
    }

    /**
     * Answers null even after attachParent, since the parent given there is not kept.
     */
    @Override
    public PlaybackComponent getParent() {
        return null;
    }

    @Override
    public RendererConfig getConfig() {
        return null;
    }

    /**
     * Answers null, like the other method here that returns a ListenableFuture.
     */
    @Override
    public ListenableFuture getFactory() {
        return null;
    }

    @Override
    public void onTrim() {
    }

    /**
     * Returns null rather than an empty array, so a loop over the result needs a null check first.
     */
    @Override
    public Renderer[] getTracks() {
        return null;
    }
}
