/*
 * Connects to the media service as soon as it is built and exposes two StateFlows that always hold
 * a value. The browser's connect callback creates the controller and registers ControllerCallback,
 * which writes each state and metadata change into the flows and replaces null with the empty
 * defaults. play and getTransportControls act only after that callback has set mediaController.
 */
package app.playback;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import app.media.PlaybackController;
import app.media.PlaybackItem;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's client of the media service: a media browser connected to the service component, and
 * once connected a media controller whose callbacks feed the playback-state and now-playing flows.
 */
public final class MediaServiceConnection implements PlaybackController {
    /**
     * What the playback-state flow holds until the session reports a state: state NONE.
     */
    public static final PlaybackStateCompat EMPTY_PLAYBACK_STATE = new PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_NONE, 0L, 0f).build();
    /**
     * What the now-playing flow holds while nothing is playing: metadata with no keys.
     */
    public static final MediaMetadataCompat NOTHING_PLAYING = new MediaMetadataCompat.Builder().build();

    public final Context context;
    public final MediaBrowserCompat mediaBrowser;
    /**
     * Both flows start with the empty defaults, so collectors get a non-null value before the
     * session reports anything. A StateFlow skips a new value equal to its current one.
     */
    public final MutableStateFlow<PlaybackStateCompat> playbackState = StateFlowKt.MutableStateFlow(EMPTY_PLAYBACK_STATE);
    public final MutableStateFlow<MediaMetadataCompat> nowPlaying = StateFlowKt.MutableStateFlow(NOTHING_PLAYING);
    /**
     * Null until the browser has connected.
     */
    public MediaControllerCompat mediaController;

    public MediaServiceConnection(Context context, ComponentName serviceComponent) {
        this.context = context;
        this.mediaBrowser = new MediaBrowserCompat(context, serviceComponent, new BrowserConnectionCallback(), null);
        // connect() returns at once and the link comes up later through BrowserConnectionCallback.
        // Until it does, or if it never succeeds, mediaController stays null and play does
        // nothing.
        this.mediaBrowser.connect();
    }

    /**
     * Null before the browser has connected.
     */
    @Override
    public MediaControllerCompat.TransportControls getTransportControls() {
        // Reads the field once into a local, so the null check and the call use the same
        // controller.
        MediaControllerCompat controller = this.mediaController;
        return controller == null ? null : controller.getTransportControls();
    }

    /**
     * Asks the service to play the item: its session callback takes the item from the extras'
     * "playback_item". Before the browser has connected this does nothing.
     */
    @Override
    public void play(PlaybackItem playbackItem) {
        // Once connected, playbackItem must be non-null, since its id becomes the media id sent
        // with the extras.
        MediaControllerCompat.TransportControls transportControls = getTransportControls();
        if (transportControls == null) {
            return;
        }
        Bundle extras = new Bundle();
        extras.putParcelable("playback_item", playbackItem);
        transportControls.playFromMediaId(playbackItem.id, extras);
    }

    /**
     * The session's playback state; never null.
     */
    @Override
    public StateFlow<PlaybackStateCompat> getPlaybackState() {
        return this.playbackState;
    }

    /**
     * The session's now-playing metadata; never null.
     */
    @Override
    public StateFlow<MediaMetadataCompat> getNowPlaying() {
        return this.nowPlaying;
    }

    public final class BrowserConnectionCallback extends MediaBrowserCompat.ConnectionCallback {
        @Override
        public void onConnected() {
            // The session token exists only after connection, which is why the controller is made
            // here and not in the constructor.
            MediaControllerCompat controller = new MediaControllerCompat(context, mediaBrowser.getSessionToken());
            // The callback is registered before the field is published, so by the time play can
            // act, state updates already reach the flows.
            controller.registerCallback(new ControllerCallback());
            mediaController = controller;
        }
    }

    public final class ControllerCallback extends MediaControllerCompat.Callback {
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            // A null state resets the flow to EMPTY_PLAYBACK_STATE instead of keeping the last
            // state, so the flow never holds null.
            playbackState.setValue(state == null ? EMPTY_PLAYBACK_STATE : state);
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            nowPlaying.setValue(metadata == null ? NOTHING_PLAYING : metadata);
        }
    }
}
