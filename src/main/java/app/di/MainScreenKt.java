/*
 * Composes the main screen from a view model. It collects the playback state and the now-playing
 * metadata as Compose state, derives whether playback is active, and passes play, pause and
 * track-selection callbacks to TopScreen. The whole body runs inside a restart group, and when the
 * runtime supplies a scope it registers a lambda that reruns MainScreen with the same view model.
 */
package app.di;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;

import com.velnedex.common.presentation.model.TrackModel;
import com.velnedex.edm.music.MainViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import ui.home.TopScreenKt;

public final class MainScreenKt {
  public static final void MainScreen(MainViewModel viewModel, Composer composer, int changed) {
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    // The restart group lets the runtime rerun only this function when state it read changes.
    Composer restartComposer = composer.startRestartGroup(-194953170);

    // Both states start at the flows' current values, which are never null.
    State playbackState = SnapshotStateKt.collectAsState(viewModel.playbackController.getPlaybackState(), null, restartComposer, 0, 1);
    State metadataState = SnapshotStateKt.collectAsState(viewModel.playbackController.getNowPlaying(), null, restartComposer, 0, 1);

    // Captured by the play and pause lambdas below, so they use the controls read during this
    // composition.
    final MediaControllerCompat.TransportControls transportControls = viewModel.playbackController.getTransportControls();
    MediaMetadataCompat metadata = (MediaMetadataCompat) metadataState.getValue();
    // The raw state code is read here so that isPlaying can be derived below.
    int state = ((PlaybackStateCompat) playbackState.getValue()).getState();

    final class PlayAction extends Lambda implements Function0 {
      public PlayAction() {
        super(0);
      }

      public Object invoke() {
        // A null control set turns a tap into a no-op instead of a crash.
        MediaControllerCompat.TransportControls controls = transportControls;
        if (controls != null) {
          controls.play();
        }

        return Unit.INSTANCE;
      }
    }

    final class PauseAction extends Lambda implements Function0 {
      public PauseAction() {
        super(0);
      }

      public Object invoke() {
        MediaControllerCompat.TransportControls controls = transportControls;
        if (controls != null) {
          controls.pause();
        }

        return Unit.INSTANCE;
      }
    }

    // A bound reference to MainViewModel.playMedia; the view model is kept as the reference
    // receiver and cast back on invoke.
    final class PlayMediaHandler extends FunctionReferenceImpl implements Function1 {
      public PlayMediaHandler(MainViewModel viewModel) {
        super(1, viewModel, MainViewModel.class, "playMedia", "playMedia(Lcom/velnedex/common/presentation/model/TrackModel;)V", 0);
      }

      public Object invoke(Object p1) {
        TrackModel track = (TrackModel) p1;
        Intrinsics.checkNotNullParameter(track, "p0");
        MainViewModel mainViewModel = (MainViewModel) this.receiver;
        Objects.requireNonNull(mainViewModel);
        // Marks the chosen track as current before playback starts, so the UI can show the
        // selection at once.
        mainViewModel.currentItem.setValue(track);
        // Playback runs in a coroutine tied to the view model's scope, so it stops when that view
        // model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayMediaContinuation(track, mainViewModel, null));
        return Unit.INSTANCE;
      }
    }

    // The second argument is true for buffering or playing. For example, a paused state gives
    // false, so TopScreen receives isPlaying false.
    TopScreenKt.TopScreen(
        metadata,
        state == PlaybackStateCompat.STATE_BUFFERING || state == PlaybackStateCompat.STATE_PLAYING,
        new PlayAction(),
        new PauseAction(),
        new PlayMediaHandler(viewModel),
        restartComposer,
        8);

    ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
    // Registers a rerun only when the runtime returns a scope for this group.
    if (updateScope != null) {
      final class RecomposeAction extends Lambda implements Function2 {
        public RecomposeAction() {
          super(2);
        }

        public Object invoke(Object composerArg, Object changedArg) {
          Composer recomposer = (Composer) composerArg;
          ((Number) changedArg).intValue();
          // Reruns with the original changed flags plus the lowest bit set.
          MainScreenKt.MainScreen(viewModel, recomposer, changed | 1);

          return Unit.INSTANCE;
        }
      }

      updateScope.updateScope(new RecomposeAction());
    }
  }
}
