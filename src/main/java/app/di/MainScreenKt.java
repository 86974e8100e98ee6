package app.di;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import app.ads2.Intrinsics;
import app.core.Unit;
import app.coroutines.CoroutineLauncher;
import app.functions.Function2;
import app.functions.ImageUrlProvider;
import app.functions.ImageUrlProvider1;
import app.lambdas.ArtworkBase;
import app.lambdas.FunctionReference;
import app.model.TrackModel;
import app.runtime.Composer;
import app.runtime.FlowCollectors;
import app.runtime.ReadableState;
import app.scopes.ScopeUpdateScope;
import ui.home.TopScreenKt;
import app.viewmodel.ViewModelScopes;

import com.velnedex.edm.music.MainViewModel;

import java.util.Objects;

public final class MainScreenKt {
  /**
   * Composable-style function. startGroup and endRestartGroup must stay paired, and the restart
   * scope re-runs this function with the same arguments.
   */
  public static final void MainScreen(MainViewModel viewModel, Composer composer, int changed) {
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    Composer restartComposer = composer.startGroup(-194953170);

    // Both states start as null until the controller's flows emit.
    ReadableState playbackState$delegate = FlowCollectors.collectAsState(viewModel.playbackController.getScope(), null, restartComposer, 1);
    ReadableState metadata$delegate = FlowCollectors.collectAsState(viewModel.playbackController.getBackgroundScope(), null, restartComposer, 1);

    // Captured by the play and pause actions below. When the controls are null, those actions do
    // nothing.
    final MediaControllerCompat.TransportControls transportControls = viewModel.playbackController.getTransportControls();
    MediaMetadataCompat metadata = (MediaMetadataCompat) metadata$delegate.getValue();
    int state = ((PlaybackStateCompat) playbackState$delegate.getValue()).mState;

    final class PlayAction extends ArtworkBase implements ImageUrlProvider {
      public PlayAction() {
        super(0);
      }

      public Object invoke() {
        MediaControllerCompat.TransportControls p = transportControls;
        if (p != null) {
          p.play();
        }

        return Unit.INSTANCE;
      }
    }

    final class PauseAction extends ArtworkBase implements ImageUrlProvider {
      public PauseAction() {
        super(0);
      }

      public Object invoke() {
        MediaControllerCompat.TransportControls p = transportControls;
        if (p != null) {
          p.pause();
        }

        return Unit.INSTANCE;
      }
    }

    // Bound reference to MainViewModel.playMedia. It rejects a null track and casts the argument
    // to TrackModel.
    final class PlayMediaHandler extends FunctionReference implements ImageUrlProvider1 {
      public PlayMediaHandler(MainViewModel viewModel) {
        super(1, viewModel, MainViewModel.class, "playMedia", "playMedia(Lcom/velnedex/common/presentation/model/TrackModel;)V", 0);
      }

      public Object invoke(Object p1) {
        TrackModel m = (TrackModel) p1;
        Intrinsics.checkNotNullParameter(m, "p0");
        MainViewModel receiver = (MainViewModel) this.receiver;
        MainViewModel mainViewModel = receiver;
        Objects.requireNonNull(mainViewModel);
        // The current item is set before the playback coroutine is launched, so it is updated even
        // if playback starts later.
        mainViewModel.currentItem.setValue(m);
        CoroutineLauncher.launch(ViewModelScopes.viewModelScope(mainViewModel), null, 0, new PlayMediaContinuation(m, mainViewModel, null), 3, null);
        return Unit.INSTANCE;
      }
    }

    // 6 is buffering and 3 is playing
    TopScreenKt.TopScreen(
        metadata,
        state == 6 || state == 3,
        new PlayAction(),
        new PauseAction(),
        new PlayMediaHandler(viewModel),
        restartComposer,
        8);

    // A null result means there is no scope to restart, so no recompose action is registered.
    ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
    if (endRestartGroup != null) {
      final class RecomposeAction extends ArtworkBase implements Function2 {
        public RecomposeAction() {
          super(2);
        }

        /**
         * Re-enters MainScreen with the composer passed in by recomposition; the int argument is
         * unboxed but not used.
         */
        public Object invoke(Object p1, Object p2) {
          Composer recomposer = (Composer) p1;
          ((Number) p2).intValue();
          MainScreenKt.MainScreen(viewModel, recomposer, changed | 1);

          return Unit.INSTANCE;
        }
      }

      endRestartGroup.updateScope(new RecomposeAction());
    }
  }
}
