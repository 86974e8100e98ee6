/*
 * Common contract of the playback parts, covering their lifecycle, their state queries and the
 * samples and events they receive.
 */
package app.ads2;

/**
 * The lifecycle, state and events shared by the playback parts.
 */
public interface PlaybackComponent {
    void setRepeatMode(int mode);

    void start();

    boolean isStarted();

    int getState();

    boolean isLoading();

    void onStop();

    void pause();

    void onSample(Object sample);

    void onEvent(Object event);

    int getPriority();

    long getDurationUs();

    void onTrim();
}
