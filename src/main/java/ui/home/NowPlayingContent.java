/*
 * Draws the now-playing player inside an animated-visibility block: when the captured track is
 * non-null it shows PlayerContent for that track with the play state and the resume and pause
 * callbacks, otherwise it draws nothing. The constructor captures all inputs, and invoke runs each
 * time the runtime composes the block with its visibility scope, composer and flags.
 */
package ui.home;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;

import com.velnedex.common.presentation.model.TrackModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import player.PlayerScreen;

public final class NowPlayingContent extends Lambda implements Function3 {
    public final TrackModel nowPlaying;
    public final boolean playing;
    public final Function0<Unit> resumeAction;
    public final Function0<Unit> pauseAction;
    public final int changed;

    public NowPlayingContent(TrackModel nowPlaying, boolean playing, Function0<Unit> resumeAction, Function0<Unit> pauseAction, int changed) {
        super(3);
        this.nowPlaying = nowPlaying;
        this.playing = playing;
        this.resumeAction = resumeAction;
        this.pauseAction = pauseAction;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) scopeArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        // A null track still calls startReplaceableGroup(...) and then endReplaceableGroup(), so the
        // pair stays balanced.
        if (nowPlaying != null) {
            composer.startReplaceableGroup(904857580);
            // The flags passed on keep bits 0x70, 0x380 and 0x1C00 of changed and add 8; e.g.
            // changed = 0x0F0 gives 0x70 | 0x80 | 8 = 0xF8.
            PlayerScreen.PlayerContent(nowPlaying, playing, resumeAction, pauseAction, composer, (changed & 0x70) | 8 | (changed & 0x380) | (changed & 0x1C00), 0);
        } else {
            composer.startReplaceableGroup(904857842);
        }
        composer.endReplaceableGroup();
        return Unit.INSTANCE;
    }
}
