/*
 * Implements every PlayerEngine method as a no-op, so a subclass can override only the calls it
 * needs. Void methods return at once and ignore their arguments, and no listener or callback
 * passed in is stored or called. Methods with a result give a fixed default: false for booleans, 0
 * for numbers and null for objects, so a caller that uses an object result must expect null. No
 * state is kept, so calls can come in any order and repeat without effect.
 */
package app.ads2;

import android.content.Context;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

import org.json.JSONObject;

/**
 * A PlayerEngine that does nothing: void calls return at once, and the others answer false, 0 or null.
 */
public class EngineDefaults implements PlayerEngine {
    /**
     * The listener is dropped, so it never hears about any event.
     */
    @Override
    public void addListener(PlayerListener listener) {
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
    }

    @Override
    public void addOutputListener(OutputListener listener) {
    }

    /**
     * No engine state exists, so null is returned instead of an empty state object.
     */
    @Override
    public EngineState getEngineState() {
        return null;
    }

    /**
     * Position is always 0 ms, whatever seekTo or setPosition received.
     */
    @Override
    public long getCurrentPosition() {
        return 0;
    }

    @Override
    public void addPlaybackListener(PlaybackListener listener) {
    }

    @Override
    public void addPlaybackListenerWithOptions(PlaybackListener listener, ListenerOptions options) {
    }

    /**
     * The mode is not kept, so getRepeatMode still answers 0 afterwards.
     */
    @Override
    public void setRepeatMode(int mode) {
    }

    @Override
    public void setOutputOptions(OutputOptions options) {
    }

    /**
     * Neither the index nor the position is stored, so getCurrentIndex and getCurrentPosition stay
     * 0.
     */
    @Override
    public void seekTo(int index, long positionMs) {
    }

    @Override
    public void onEnable(boolean flag, long timeUs) {
    }

    @Override
    public void setStarted(boolean playWhenReady, long startTimeUs) {
    }

    @Override
    public void setPosition(long positionMs) {
    }

    /**
     * Nothing is prepared, and no source is built from factory.
     */
    @Override
    public void prepareSource(SourceFactory factory, PlaybackRenderer renderer, SourceOptions options) {
    }

    @Override
    public void selectTrack(int index) {
    }

    @Override
    public void setEventDispatcher(EventDispatcher eventDispatcher) {
    }

    @Override
    public void setRenderer(PlaybackRenderer renderer) {
    }

    @Override
    public void reportBitrate(int bitrate, long elapsedMs) {
    }

    /**
     * Reports an idle engine: not loading here and not playing below.
     */
    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public int getRepeatMode() {
        return 0;
    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    /**
     * No future is created. The caller gets null rather than a failed or empty future, so there is
     * nothing to attach listeners to.
     */
    @Override
    public ListenableFuture query(QueryInput input) {
        return null;
    }

    @Override
    public void skipTo(long positionMs, int index) {
    }

    @Override
    public void onSizeChanged(int width, int height) {
    }

    @Override
    public void release() {
    }

    @Override
    public int getCurrentIndex() {
        return 0;
    }

    @Override
    public void reportTiming(String name, long startMs, long durationMs) {
    }

    /**
     * Reports the engine as unsupported on every context.
     */
    @Override
    public boolean isSupported(Context context) {
        return false;
    }

    @Override
    public int getTrackType() {
        return 0;
    }

    /**
     * Touch events are swallowed with no effect.
     */
    @Override
    public void onTouch(MotionEvent event) {
    }

    /**
     * This load event is ignored, as are onLoadCompleted, onLoadError and onLoadStarted.
     */
    @Override
    public void onLoadCanceled(int index, MediaPeriodId periodId, LoadEventInfo loadInfo, MediaLoadData loadData) {
    }

    @Override
    public long getStartTime() {
        return 0;
    }

    @Override
    public void sendMessage(String name, JSONObject message) {
    }

    @Override
    public void setLegacyMode(boolean enabled) {
    }

    @Override
    public int getBitrate() {
        return 0;
    }

    @Override
    public void onLoadCompleted(int index, MediaPeriodId periodId, LoadEventInfo loadInfo, MediaLoadData loadData) {
    }

    @Override
    public void reportEvent(int code, long timeMs, String message) {
    }

    @Override
    public long getTimestamp() {
        return 0;
    }

    @Override
    public int getTrackCount() {
        return 0;
    }

    @Override
    public void onLoadError(int index, MediaPeriodId periodId, LoadEventInfo loadInfo, MediaLoadData loadData, IOException error, boolean canceled) {
    }

    /**
     * The callback is never invoked, so the submitter gets neither a result nor an error.
     */
    @Override
    public void submit(Object item, ResultCallback callback) {
    }

    /**
     * Elapsed time, timestamp, duration and start time all read 0.
     */
    @Override
    public long getElapsedTime() {
        return 0;
    }

    /**
     * The bytes in the given range are neither read nor copied.
     */
    @Override
    public void writeBytes(byte[] buffer, int offset, int length) {
    }

    /**
     * Like the other session factories, this returns null, so there is no SessionHandle to start,
     * register views with or finish.
     */
    @Override
    public session.SessionHandle createSessionWithCallbacks(String name, WebView webView, String first, String second, String third, SuccessCallback onSuccess, FailureCallback onFailure, String extra) {
        return null;
    }

    @Override
    public void removeOutputListener(OutputListener listener) {
    }

    @Override
    public void onFormatChanged(int index, MediaPeriodId periodId, MediaLoadData loadData) {
    }

    @Override
    public session.SessionHandle createVideoSession(String name, WebView webView, String first, String second, String third, String fourth) {
        return null;
    }

    @Override
    public void setTag(Object tag) {
    }

    @Override
    public void applyConfig(SessionConfig config) {
    }

    @Override
    public void appendBytes(byte[] buffer, int offset, int length) {
    }

    @Override
    public void onError(Exception error) {
    }

    @Override
    public int getWindowIndex() {
        return 0;
    }

    @Override
    public PlaybackInfo getPlaybackInfo() {
        return null;
    }

    @Override
    public void onFrameRendered(Object output, long renderTimeMs) {
    }

    @Override
    public String getQueryInfo(Context context) {
        return null;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    /**
     * Answers false and leaves the buffer untouched.
     */
    @Override
    public boolean peekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        return false;
    }

    /**
     * No DataSource is supplied.
     */
    @Override
    public DataSource getDataSource() {
        return null;
    }

    @Override
    public void logError(String message, Exception error) {
    }

    @Override
    public void start() {
    }

    /**
     * Never active, whatever start or stop was called before.
     */
    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void registerView(session.SessionHandle session, View view) {
    }

    @Override
    public void stop() {
    }

    @Override
    public session.SessionHandle createDisplaySession(String name, WebView webView, String first, String second, String third, String fourth, SuccessCallback onSuccess, FailureCallback onFailure, String extra) {
        return null;
    }

    @Override
    public void setClientConfig(ClientConfig config) {
    }

    @Override
    public void onLoadStarted(int index, MediaPeriodId periodId, LoadEventInfo loadInfo, MediaLoadData loadData) {
    }

    @Override
    public void finishSession(session.SessionHandle session) {
    }

    @Override
    public void addObstruction(session.SessionHandle session, View view) {
    }

    /**
     * State 0 is always reported, and no change passed to onStateChanged is recorded.
     */
    @Override
    public int getState() {
        return 0;
    }

    @Override
    public session.SessionHandle createSession(String name, WebView webView, String first, String second, String third) {
        return null;
    }

    /**
     * Reports 0 bytes read and writes nothing into buffer; readData and peek behave the same way.
     */
    @Override
    public int readInto(byte[] buffer, int offset, int length) {
        return 0;
    }

    @Override
    public void startSession(session.SessionHandle session) {
    }

    @Override
    public void setName(String name) {
    }

    @Override
    public long getBufferedPosition() {
        return 0;
    }

    @Override
    public void setLabel(String label) {
    }

    /**
     * Declines every request to continue loading, at any position.
     */
    @Override
    public boolean continueLoading(long positionUs) {
        return false;
    }

    /**
     * Opening reads nothing from the DataSpec and reports a length of 0.
     */
    @Override
    public long open(DataSpec spec) {
        return 0;
    }

    @Override
    public void onDroppedFrames(int count, long elapsedMs) {
    }

    /**
     * Failures passed here, and to onError, logError and reportError, are dropped: they are
     * neither logged nor rethrown.
     */
    @Override
    public void onFailure(Throwable error) {
    }

    @Override
    public void addLegacyListener(LegacyListener listener) {
    }

    @Override
    public Uri getUri() {
        return null;
    }

    /**
     * toJson and getDetails give null, not an empty JSONObject.
     */
    @Override
    public JSONObject toJson() {
        return null;
    }

    @Override
    public JSONObject getDetails() {
        return null;
    }

    /**
     * Preparation always reports false, and nothing from context, config or renderer is used.
     */
    @Override
    public boolean prepareAd(AdContext context, String name, AdConfig config, PlaybackRenderer renderer) {
        return false;
    }

    @Override
    public void onStateChanged(int state) {
    }

    /**
     * Every index maps to 0.
     */
    @Override
    public int mapIndex(int index) {
        return 0;
    }

    /**
     * The service listener is not kept.
     */
    @Override
    public void setServiceListener(ServiceListener listener) {
    }

    @Override
    public long getTotalBytes() {
        return 0;
    }

    @Override
    public void reset() {
    }

    @Override
    public long getContentPosition() {
        return 0;
    }

    @Override
    public void reportError(String message, Exception error) {
    }

    @Override
    public long getBufferedDuration() {
        return 0;
    }

    /**
     * Initialization does nothing with the context or the options, even when enabled is true.
     */
    @Override
    public void initialize(boolean enabled, Context context, InitOptions options) {
    }

    @Override
    public boolean isSeekable() {
        return false;
    }

    @Override
    public int readData(byte[] buffer, int offset, int length) {
        return 0;
    }

    /**
     * Like peekFully, this returns false and leaves the buffer untouched.
     */
    @Override
    public boolean readFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        return false;
    }

    @Override
    public int peek(byte[] buffer, int offset, int length) {
        return 0;
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    /**
     * Headers are not recorded.
     */
    @Override
    public void setHeader(String name, String value) {
    }

    @Override
    public long getLength() {
        return 0;
    }

    @Override
    public void disable() {
    }

    /**
     * Every item, present or not, gets index 0, so a match cannot be told apart from a miss.
     */
    @Override
    public int indexOf(Object item) {
        return 0;
    }

    /**
     * Pausing leaves nothing to undo, as do start, stop, reset, release and disable.
     */
    @Override
    public void pause() {
    }
}
