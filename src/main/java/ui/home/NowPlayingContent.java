package ui.home;

import data.Track;

import app.runtime.g_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import app.ads2.ph1;

import player.ScreenPlayer;

/**
 * Body of the now-playing panel. It draws the player only when a track is present.
 */
public final class NowPlayingContent extends Lambda implements Function3 {
    public final Track nowPlaying;
    public final boolean playing;
    public final Function0<Unit> resumeAction;
    public final Function0<Unit> pauseAction;
    public final int changed;

    public NowPlayingContent(Track nowPlaying, boolean playing, Function0<Unit> resumeAction, Function0<Unit> pauseAction, int changed) {
        super(3);
        this.nowPlaying = nowPlaying;
        this.playing = playing;
        this.resumeAction = resumeAction;
        this.pauseAction = pauseAction;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        s.d_2 visibilityScope = (s.d_2) scopeArg;
        g_2 composer = (g_2) composerArg;
        ((Number) changedArg).intValue();
        ph1.g0(visibilityScope, "$this$AnimatedVisibility");
        // A null track still calls f(...) and then E(), so the pair stays balanced.
        if (nowPlaying != null) {
            composer.f(904857580);
            // Bits 4–12 of changed pass through unchanged and bit 3 is set. For example, changed =
            // 0x1FF0 gives 0x1FF8.
            ScreenPlayer.PlayerContent(nowPlaying, playing, resumeAction, pauseAction, composer, (changed & 0x70) | 8 | (changed & 0x380) | (changed & 0x1C00), 0);
        } else {
            composer.f(904857842);
        }
        composer.E();
        return Unit.INSTANCE;
    }
}
