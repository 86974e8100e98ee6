/*
 * Declares, on top of TrackRenderer, every call one player engine exposes: playback control and
 * position queries, listener registration, ExoPlayer-style load, format and frame callbacks, byte
 * reads from a source opened with a DataSpec, and the creation and control of session handles tied
 * to a WebView. Results and problems go out as JSON and as timing, event and error reports. Two
 * shared instances, built from EngineDefaults and FallbackEngine, are exposed as constants.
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

public interface PlayerEngine extends TrackRenderer {

    void addListener(PlayerListener listener);

    void setPlayWhenReady(boolean playWhenReady);

    void addOutputListener(OutputListener listener);

    EngineState getEngineState();

    long getCurrentPosition();

    /**
     * Deprecated; addPlaybackListenerWithOptions accepts the same PlaybackListener together with
     * ListenerOptions.
     */
    @Deprecated
    void addPlaybackListener(PlaybackListener listener);

    void addPlaybackListenerWithOptions(PlaybackListener listener, ListenerOptions options);

    void setRepeatMode(int mode);

    void setOutputOptions(OutputOptions options);

    /**
     * Takes the index first and the position second; skipTo takes them in the opposite order, so
     * callers must watch the argument order.
     */
    void seekTo(int index, long positionMs);

    /**
     * onEnable and setStarted pair a boolean with a time named in microseconds, while seekTo and
     * setPosition take positions named in milliseconds.
     */
    void onEnable(boolean flag, long timeUs);

    void setStarted(boolean playWhenReady, long startTimeUs);

    void setPosition(long positionMs);

    void prepareSource(SourceFactory factory, PlaybackRenderer renderer, SourceOptions options);

    void selectTrack(int index);

    void setEventDispatcher(EventDispatcher eventDispatcher);

    void setRenderer(PlaybackRenderer renderer);

    void reportBitrate(int bitrate, long elapsedMs);

    boolean isLoading();

    int getRepeatMode();

    boolean isPlaying();

    ListenableFuture query(QueryInput input);

    /**
     * The position comes first and the index second, the reverse of seekTo.
     */
    void skipTo(long positionMs, int index);

    void onSizeChanged(int width, int height);

    void release();

    int getCurrentIndex();

    void reportTiming(String name, long startMs, long durationMs);

    boolean isSupported(Context context);

    @Override
    int getTrackType();

    void onTouch(MotionEvent event);

    void onLoadCanceled(int index, MediaPeriodId periodId, LoadEventInfo loadInfo, MediaLoadData loadData);

    long getStartTime();

    void sendMessage(String name, JSONObject message);

    /**
     * Deprecated, like addPlaybackListener and addLegacyListener.
     */
    @Deprecated
    void setLegacyMode(boolean enabled);

    int getBitrate();

    void onLoadCompleted(int index, MediaPeriodId periodId, LoadEventInfo loadInfo, MediaLoadData loadData);

    void reportEvent(int code, long timeMs, String message);

    long getTimestamp();

    int getTrackCount();

    /**
     * All load callbacks share index, MediaPeriodId, LoadEventInfo and MediaLoadData. Only this one adds the
     * IOException and a canceled flag.
     */
    void onLoadError(int index, MediaPeriodId periodId, LoadEventInfo loadInfo, MediaLoadData loadData, IOException error, boolean canceled);

    void submit(Object item, ResultCallback callback);

    long getElapsedTime();

    /**
     * Shares the buffer, offset and length shape with appendBytes, readInto, readData, peek,
     * peekFully and readFully.
     */
    void writeBytes(byte[] buffer, int offset, int length);

    /**
     * Like createDisplaySession, this adds a SuccessCallback, a FailureCallback and a trailing
     * extra string to the name, WebView and text arguments that createSession takes.
     */
    session.SessionHandle createSessionWithCallbacks(String name, WebView webView, String first, String second, String third, SuccessCallback onSuccess, FailureCallback onFailure, String extra);

    void removeOutputListener(OutputListener listener);

    /**
     * Unlike the load callbacks, this one carries no LoadEventInfo, only the index, period id and
     * MediaLoadData.
     */
    void onFormatChanged(int index, MediaPeriodId periodId, MediaLoadData loadData);

    session.SessionHandle createVideoSession(String name, WebView webView, String first, String second, String third, String fourth);

    void setTag(Object tag);

    void applyConfig(SessionConfig config);

    void appendBytes(byte[] buffer, int offset, int length);

    void onError(Exception error);

    int getWindowIndex();

    PlaybackInfo getPlaybackInfo();

    void onFrameRendered(Object output, long renderTimeMs);

    String getQueryInfo(Context context);

    long getDuration();

    /**
     * Returns a boolean and takes allowEndOfInput, as readFully does; peek, readInto and readData
     * return an int instead.
     */
    boolean peekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    DataSource getDataSource();

    void logError(String message, Exception error);

    void start();

    boolean isActive();

    /**
     * registerView, addObstruction, startSession and finishSession all act on a handle returned by
     * one of the four create methods.
     */
    void registerView(session.SessionHandle session, View view);

    void stop();

    session.SessionHandle createDisplaySession(String name, WebView webView, String first, String second, String third, String fourth, SuccessCallback onSuccess, FailureCallback onFailure, String extra);

    void setClientConfig(ClientConfig config);

    void onLoadStarted(int index, MediaPeriodId periodId, LoadEventInfo loadInfo, MediaLoadData loadData);

    void finishSession(session.SessionHandle session);

    void addObstruction(session.SessionHandle session, View view);

    int getState();

    session.SessionHandle createSession(String name, WebView webView, String first, String second, String third);

    @Override
    int readInto(byte[] buffer, int offset, int length);

    void startSession(session.SessionHandle session);

    @Override
    void setName(String name);

    long getBufferedPosition();

    void setLabel(String label);

    boolean continueLoading(long positionUs);

    /**
     * Opens from a DataSpec and may throw IOException; readData is the only read method that also
     * declares it.
     */
    long open(DataSpec spec) throws IOException;

    void onDroppedFrames(int count, long elapsedMs);

    void onFailure(Throwable error);

    @Deprecated
    void addLegacyListener(LegacyListener listener);

    Uri getUri();

    JSONObject toJson();

    JSONObject getDetails();

    boolean prepareAd(AdContext context, String name, AdConfig config, PlaybackRenderer renderer);

    void onStateChanged(int state);

    int mapIndex(int index);

    void setServiceListener(ServiceListener listener);

    long getTotalBytes();

    @Override
    void reset();

    long getContentPosition();

    void reportError(String message, Exception error);

    long getBufferedDuration();

    /**
     * The only method that declares InitException.
     */
    void initialize(boolean enabled, Context context, InitOptions options) throws InitException;

    boolean isSeekable();

    int readData(byte[] buffer, int offset, int length) throws IOException;

    boolean readFully(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    int peek(byte[] buffer, int offset, int length);

    int getVideoWidth();

    void setHeader(String name, String value);

    long getLength();

    @Override
    void disable();

    int indexOf(Object item);

    void pause();

    /**
     * Interface fields are implicitly public static final, so every implementer and caller shares
     * this single instance, created when the interface is initialized.
     */
    static final PlayerEngine DEFAULT_LISTENER = new EngineDefaults();

    /**
     * Shared in the same way as DEFAULT_LISTENER, but built from FallbackEngine.
     */
    static final PlayerEngine DEFAULT_FACTORY = new FallbackEngine();
}
