package app.media;

import android.support.v4.media.session.MediaControllerCompat;

import jb.d_2;

/**
 * Transport controls, a play entry point and two d_2 scopes.
 */
public interface PlaybackController {

    MediaControllerCompat.e_2 getTransportControls();

    void play(PlaybackItem playbackItem);

    d_2 getScope();

    d_2 getBackgroundScope();
}
