/*
 * Sits between the main screen and playback. MainScreen hands this view model to
 * MainScreenKt.MainScreen, and playback calls go straight to the injected controller. playMedia
 * records the chosen track in currentItem, then starts a PlayMediaContinuation coroutine in
 * viewModelScope. That coroutine receives this view model as well as the track, and it is
 * cancelled with the scope when the view model is cleared.
 */
package com.velnedex.edm.music;

import android.support.v4.media.session.MediaControllerCompat;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;

import app.di.PlayMediaContinuation;
import app.media.PlaybackController;
import app.media.PlaybackItem;

import com.velnedex.common.presentation.model.TrackModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import soundcloud.SoundCloudRepository;

/**
 * Every PlaybackController call is forwarded unchanged to playbackController. This view model
 * adds only playbackSource, currentItem and playMedia.
 */
public final class MainViewModel extends ViewModel implements PlaybackController {
    /**
     * The constructor does not null-check this, unlike playbackController, so it may be null.
     */
    public final SoundCloudRepository playbackSource;

    @Override
    public MediaControllerCompat.TransportControls getTransportControls() {
        return this.playbackController.getTransportControls();
    }

    @Override
    public void play(final PlaybackItem request) {
        this.playbackController.play(request);
    }

    @Override
    public StateFlow getPlaybackState() {
        return this.playbackController.getPlaybackState();
    }

    @Override
    public StateFlow getNowPlaying() {
        return this.playbackController.getNowPlaying();
    }

    public MainViewModel(final PlaybackController playbackController, final SoundCloudRepository playbackSource) {
        super();
        // A null controller throws here, so every delegating method can rely on it.
        Intrinsics.checkNotNullParameter(playbackController, "playbackController");
        this.playbackController = playbackController;
        this.playbackSource = playbackSource;
        // Starts as null and stays null until the first playMedia call.
        this.currentItem = StateFlowKt.MutableStateFlow(null);
    }

    public final PlaybackController playbackController;

    /**
     * A StateFlow ignores a value equal to its current one, so playing the same track again emits
     * nothing new to collectors.
     */
    public final MutableStateFlow<TrackModel> currentItem;

    /**
     * Makes the track the current item, then resolves its stream and plays it in the view model's
     * scope.
     */
    public final void playMedia(final TrackModel track) {
        Intrinsics.checkNotNullParameter(track, "track");
        // Set before the launch, so collectors see the new track even before the coroutine runs,
        // and even if it fails.
        this.currentItem.setValue(track);
        // The returned Job is not kept, so a second playMedia call starts another coroutine
        // without cancelling the first.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new PlayMediaContinuation(track, this, null));
    }
}
