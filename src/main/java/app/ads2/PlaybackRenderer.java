/*
 * One wide interface that covers many parts of a player: stream and track setup, sample reading,
 * buffering and load-control decisions, position and seeking, the start, pause, stop and release
 * lifecycle, error reporting, JSON output and cipher creation. It extends PlaybackComponent and
 * re-declares several of that interface's methods, so one implementation can serve in many roles.
 * Callers of prepareStream, updatePosition and prepareAt must also handle ExoPlaybackException.
 */
package app.ads2;

import android.util.JsonWriter;

import com.google.android.exoplayer2.ExoPlaybackException;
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

import app.player.DefaultPlaybackRenderer;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

public interface PlaybackRenderer extends PlaybackComponent {

    /**
     * Set through a method call, so NONE is not a compile-time constant and is not inlined into
     * callers, although its value is 0.
     */
    int NONE = defaultNone();

    static int defaultNone() {
        return 0;
    }

    /**
     * A single instance, created when the interface is initialized and shared by every user of
     * this constant.
     */
    PlaybackRenderer NO_OP_LISTENER = new DefaultPlaybackRenderer();

    StreamFormat attachSource(StreamFormat format);

    boolean isBuffering();

    /**
     * Declares the checked ExoPlaybackException, so callers must handle it or propagate it.
     */
    void setTrackValue(int messageType, Object value) throws ExoPlaybackException;

    PlaybackRenderer withClock(PlaybackClock clock);

    TrackHandle createTrack(TrackSpec spec);

    boolean isEnded();

    void addListener(PlaybackRenderer renderer);

    void setPlayWhenReady(boolean playWhenReady);

    void setErrorHandler(ErrorCallback callback);

    boolean seekTo(long positionUs);

    void enableTracks(Renderer[] tracks, TrackGroupArray selections, ExoTrackSelection[] items);

    void prepareStream(RendererConfiguration config, Format[] formats, StreamInput input, long positionUs, boolean joining, long offsetUs) throws ExoPlaybackException;

    MediaPeriodHandle createMediaPeriod(PlaybackComponent component, long startUs);

    void replaceStreams(Format[] formats, StreamInput input, long offsetUs);

    @Override
    void setRepeatMode(int mode);

    void reportFailure(Throwable error, String message, float fraction);

    long getPosition();

    void updatePosition(long positionUs, long elapsedUs) throws ExoPlaybackException;

    /**
     * Declares the two checked exceptions that Cipher.getInstance(String, Provider) throws, so an
     * implementation can pass them straight to the caller.
     */
    Object createCipher(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;

    void prepareAt(long positionUs) throws ExoPlaybackException;

    void setBufferSize(long sizeBytes, int count);

    boolean shouldContinue(long bufferedUs, long elapsedUs, float speed);

    LoadControl getLoadControl();

    @Override
    void start();

    @Override
    boolean isStarted();

    @Override
    int getState();

    void stop();

    boolean isReady();

    PlaybackRenderer copy();

    void release();

    Object getOwner();

    StreamFormat getFormat();

    RequestHandle createRequest(RequestSpec spec);

    void checkStatus(StatusInfo status) throws StatusException;

    Allocator getMetrics();

    long getBufferedPosition();

    Object getSnapshot();

    void flushPending();

    void reportError(Throwable error, String message);

    @Override
    boolean isLoading();

    boolean shouldStartPlayback(long bufferedUs, float speed, boolean rebuffering, long targetUs);

    StreamInput getTrackGroups();

    boolean isPaused();

    /**
     * IOException comes from JsonWriter, so callers must handle write failures.
     */
    void writeJson(JsonWriter writer) throws IOException;

    ListenableFuture createTrackSelection(SelectionContext context, Renderer track, Object extra);

    void reset();

    @Override
    void onStop();

    void dispose();

    void clearQueue();

    void bindTo(PlaybackRenderer renderer, BindingOptions options);

    /**
     * Marked deprecated, so the compiler warns wherever it is called.
     */
    @Deprecated
    void setLegacyListener(LegacyListener listener);

    @Override
    void pause();

    /**
     * JSONException is checked, so callers of toJson must handle it.
     */
    JSONObject toJson(Object source) throws JSONException;

    @Override
    void onSample(Object sample);

    void close();

    PlaybackRenderer withFilter(RendererFilter filter);

    int readData(FormatHolder slot, DecoderInputBuffer buffer, int flags);

    TrackOutput createSlot(int id, int type);

    int indexOf(long timeUs);

    void setCallback(RendererCallback callback);

    @Override
    void onEvent(Object event);

    void attachParent(PlaybackComponent parent);

    @Override
    int getPriority();

    @Override
    long getDurationUs();

    PlaybackComponent getParent();

    RendererConfig getConfig();

    ListenableFuture getFactory();

    @Override
    void onTrim();

    Renderer[] getTracks();
}
