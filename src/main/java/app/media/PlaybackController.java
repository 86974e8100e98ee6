package app.media;

import android.support.v4.media.session.MediaControllerCompat;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Transport controls, a play entry point and two state flows: the playback state and the
 * now-playing metadata.
 */
public interface PlaybackController {

    MediaControllerCompat.TransportControls getTransportControls();

    void play(PlaybackItem playbackItem);

    StateFlow getPlaybackState();

    StateFlow getNowPlaying();
}
