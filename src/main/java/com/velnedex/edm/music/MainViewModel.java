package com.velnedex.edm.music;

import android.support.v4.media.session.MediaControllerCompat;

import androidx.lifecycle.ViewModel;

import f.k_2;

import jb.d_2;

import app.ads2.ph1;

import app.media.PlaybackController;
import media.PlaybackRequest;

import nowplaying.NowPlayingItem;

import soundcloud.SoundCloudRepository;

import ud.u_2;

/**
 * Every PlaybackController call is forwarded unchanged to musicServiceConnection. This view model
 * adds only playbackSource and uiState.
 */
public final class MainViewModel extends ViewModel implements PlaybackController {
    public final SoundCloudRepository playbackSource;

    @Override
    public MediaControllerCompat.e_2 getTransportControls() {
        return this.musicServiceConnection.getTransportControls();
    }

    @Override
    public void play(final PlaybackRequest request) {
        this.musicServiceConnection.play(request);
    }

    @Override
    public d_2 getScope() {
        return this.musicServiceConnection.getScope();
    }

    @Override
    public d_2 getBackgroundScope() {
        return this.musicServiceConnection.getBackgroundScope();
    }

    public MainViewModel(final PlaybackController musicServiceConnection, final SoundCloudRepository playbackSource) {
        super();
        ph1.g0(musicServiceConnection, "musicServiceConnection");
        // This must be set before any delegate can be called, because all four PlaybackController
        // methods dereference it.
        this.musicServiceConnection = musicServiceConnection;
        this.playbackSource = playbackSource;
        this.uiState = k_2.b(null);
    }

    public final PlaybackController musicServiceConnection;

    public final u_2<NowPlayingItem> uiState;
}
