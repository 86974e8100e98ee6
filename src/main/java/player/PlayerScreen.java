package player;

import androidx.appcompat.widget.m_2;
import androidx.compose.ui.platform.g0_2;
import androidx.compose.ui.platform.u1_2;

import app.artwork.Artwork;
import app.model.NowPlayingItem;
import app.sync.SyncSettings;
import app.theme.TextStyles;

import c0.b3_2;
import c0.e3_2;
import c0.k2_2;
import c0.m2_2;
import c0.x0_2;
import c0.y0_2;

import app.runtime.c1_2;
import app.runtime.d_2;
import app.runtime.e2;
import app.runtime.g_2;
import app.runtime.j2_2;
import app.runtime.t1_2;

import f.j_2;

import f1.k_2;
import f1.n_2;

import hd.q_2;

import java.util.Objects;

import k1.r_2;

import app.ads2.ll0;
import app.ads2.ph1;

import p0.f_2;

import t.r_2$a;
import t.v0_2;
import t.w_2;
import t.x_2;

import u0.y_2;

import w1.h_2;

import wc.p_2;

import x.b0_2;
import x.c_2;
import x.e_2;

/**
 * Renders the now-playing bar: background box, a column holding artwork plus title and subtitle,
 * and a play/pause button whose icon and action follow isPlaying.
 */
public final class PlayerScreen {

    /**
     * changed keeps one slot per parameter: song in 14, isPlaying in 112, onPlay in 896, onPause
     * in 7168. Bits 1, 2, 4 and 8 of mask mark omitted arguments. An omitted onPlay or onPause
     * becomes a no-op callback.
     */
    public static final void PlayerContent(final NowPlayingItem song, final boolean isPlaying, hd.a_2<p_2> onPlay, hd.a_2<p_2> onPause, g_2 composer, final int changed, final int mask) {
        int dirty = changed;
        int bits;

        ph1.g0(song, "song");
        g_2 restarted = composer.u(-1690843708);
        // An omitted song fills its whole slot with 6, so no per-argument check is made for it.
        if ((mask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restarted.K(song) ? 4 : 2) | changed;
        }
        if ((mask & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restarted.c(isPlaying) ? 32 : 16;
        }
        // onPlay gets 256 only when it was passed and restarted.K reports it. Otherwise it gets
        // 128, and onPause below gets 2048 or 1024 the same way.
        if ((changed & 896) == 0) {
            if ((mask & 4) == 0 && restarted.K(onPlay)) {
                bits = 256;
            } else {
                bits = 128;
            }
            dirty |= bits;
        }
        if ((changed & 7168) == 0) {
            dirty |= (mask & 8) == 0 ? restarted.K(onPause) ? 2048 : 1024 : 1024;
        }
        // 5851 keeps bit 0 and the 2, 8 and 16 bits of every slot, and 1170 is 2|16|128|1024. The
        // body is skipped only when each slot holds its low value and restarted.A() is true.
        if ((dirty & 5851) == 1170 && restarted.A()) {
            restarted.e();
        } else {
            // Defaults are applied unless bit 0 of changed is set, as on the restart path, and
            // restarted.q() is false.
            if ((changed & 1) == 0 || restarted.q()) {
                restarted.t();
                if ((mask & 4) != 0) {
                    onPlay = EmptyAction.INSTANCE;
                }
                if ((mask & 8) != 0) {
                    onPause = EmptyCallback.INSTANCE;
                }
                restarted.I();
            } else {
                restarted.s();
            }

            final x_2 transition = ll0.W(restarted);
            v0_2 spec = f.a_2.r0(18000, 0, r_2$a.a, 2);
            // The shared animated value runs from 0 to 360 and is read below as the artwork angle.
            final e2 rotation = ll0.z(transition, 0.0f, 360.0f, new w_2<>(spec, 1), restarted, 4536);

            f_2.a_2 base = f_2.a_2.D;
            long bgColor = k2_2.e0(restarted) ? 4280558628L : 4293717228L;
            f_2 root = b0_2.e(m_2.j1(base, j_2.R(bgColor), y_2.a), 0.0f, 1);

            restarted.f(-1990474327);
            n_2 boxMeasure = e_2.d(p0.a_2.a_3.b, false, restarted, 0);
            restarted.f(1376089335);
            c1_2<w1.b_2> densityLocal = g0_2.e_3;
            w1.b_2 boxDensity = restarted.G(densityLocal);
            c1_2<h_2> layoutDirectionLocal = g0_2.i_3;
            h_2 boxLayoutDirection = restarted.G(layoutDirectionLocal);
            Objects.requireNonNull(g1.a_2.f_4);
            hd.a_2<g1.a_2> nodeFactory = g1.a_2.a_3.b_4;
            q_2<t1_2<g1.a_2>, g_2, Integer, p_2> boxContent = k_2.a(root);
            // Every layout node here needs restarted.J() to be a d_2. Otherwise u1_2.o() runs and
            // throw null raises a NullPointerException.
            if (!(restarted.J() instanceof d_2)) {
                u1_2.o();
                throw null;
            }
            restarted.z();
            if (restarted.o()) {
                restarted.w(nodeFactory);
            } else {
                restarted.r();
            }
            restarted.H();
            hd.p_2<g1.a_2, n_2, p_2> setMeasurePolicy = g1.a_2.a_3.e;
            // Measure policy, density and layout direction are pushed in this order for the box
            // and for each nested layout below.
            j2_2.y(restarted, boxMeasure, setMeasurePolicy);
            hd.p_2<g1.a_2, w1.b_2, p_2> setDensity = g1.a_2.a_3.d_5;
            j2_2.y(restarted, boxDensity, setDensity);
            hd.p_2<g1.a_2, h_2, p_2> setLayoutDirection = g1.a_2.a_3.f;
            t1_2 boxSkippable = androidx.appcompat.widget.d_2.c(restarted, boxLayoutDirection, setLayoutDirection, restarted);
            Integer boxFlags = 0;
            ((l0.b_2) (Object) boxContent).C(boxSkippable, restarted, boxFlags);
            restarted.f(2058660585);
            restarted.f(-1253629305);

            c_2 arrangements = c_2.a;
            c_2.d_2 columnArrangement = c_2.f;
            // The same 27.3 end padding is reused for the artwork column.
            float endPadding = (float) 27.3;
            f_2 columnModifier = b0_2.e(m_2.q2(base, 0.0f, 0.0f, endPadding, 0.0f, 11), 0.0f, 1);
            restarted.f(-1989997546);

            p0.a_2.c_2 horizontalAlignment = p0.a_2.a_3.f;
            n_2 columnMeasure = x.w_2.a(columnArrangement, horizontalAlignment, restarted, 0);
            restarted.f(1376089335);
            w1.b_2 columnDensity = restarted.G(densityLocal);
            h_2 columnLayoutDirection = restarted.G(layoutDirectionLocal);
            q_2<t1_2<g1.a_2>, g_2, Integer, p_2> columnContent = k_2.a(columnModifier);
            if (!(restarted.J() instanceof d_2)) {
                u1_2.o();
                throw null;
            }
            restarted.z();
            if (restarted.o()) {
                restarted.w(nodeFactory);
            } else {
                restarted.r();
            }
            restarted.H();
            j2_2.y(restarted, columnMeasure, setMeasurePolicy);
            j2_2.y(restarted, columnDensity, setDensity);
            j2_2.y(restarted, columnLayoutDirection, setLayoutDirection);
            restarted.i();
            t1_2 columnSkippable = new t1_2<>(restarted);
            Integer columnFlags = 0;
            ((l0.b_2) (Object) columnContent).C(columnSkippable, restarted, columnFlags);
            restarted.f(2058660585);
            restarted.f(-326682743);

            x.y_2 columnScope = x.y_2.a;
            // The 12 gap is also the start padding of the text row.
            float gap = 12;
            f_2 artworkContainer = x.x_2.a_2.a(columnScope, m_2.p2(base, (float) 15.7, gap, endPadding, (float) 11.3), 11.0f, false, 2, null);
            restarted.f(-1989997546);

            n_2 artworkColumnMeasure = x.w_2.a(c_2.b, horizontalAlignment, restarted, 0);
            restarted.f(1376089335);
            w1.b_2 artworkDensity = restarted.G(densityLocal);
            h_2 artworkLayoutDirection = restarted.G(layoutDirectionLocal);
            q_2<t1_2<g1.a_2>, g_2, Integer, p_2> artworkContent = k_2.a(artworkContainer);
            if (!(restarted.J() instanceof d_2)) {
                u1_2.o();
                throw null;
            }
            restarted.z();
            if (restarted.o()) {
                restarted.w(nodeFactory);
            } else {
                restarted.r();
            }
            restarted.H();
            j2_2.y(restarted, artworkColumnMeasure, setMeasurePolicy);
            j2_2.y(restarted, artworkDensity, setDensity);
            j2_2.y(restarted, artworkLayoutDirection, setLayoutDirection);
            restarted.i();
            t1_2 artworkSkippable = new t1_2<>(restarted);
            Integer artworkFlags = 0;
            ((l0.b_2) (Object) artworkContent).C(artworkSkippable, restarted, artworkFlags);
            restarted.f(2058660585);
            restarted.f(-326682743);
            String group = song.artwork;

            float artworkSize = 54;
            z.d_2 artworkShape = z.e_2.a;

            // The artwork only spins while the song is playing
            float angle;
            if (isPlaying) {
                angle = ((Number) ((x_2.a_2) rotation).getValue()).floatValue();
            } else {
                angle = 0.0f;
            }
            f_2 artworkModifier;
            // An angle of exactly 0 keeps the plain base modifier. Paused artwork and the
            // animation's zero frame therefore get no rotation.
            if (angle != 0.0f) {
                artworkModifier = v3.a_2.V(base, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, angle, 0.0f, 0L, null, false, 7935);
            } else {
                artworkModifier = base;
            }
            Artwork.Image(group, artworkSize, artworkModifier, artworkShape, ph1.R(SyncSettings.prefix, "1.0.1"), restarted, 48, 0);

            f_2 paddedBase = m_2.q2(base, gap, 0.0f, 0.0f, 0.0f, 14);
            p0.a_2.c_2 alignment = p0.a_2.a_3.g;
            f_2 rowModifier = columnScope.a(paddedBase, alignment);
            restarted.f(-1113031299);
            n_2 rowMeasure = x.k_2.a(c_2.c, p0.a_2.a_3.h, restarted, 0);
            restarted.f(1376089335);
            w1.b_2 rowDensity = restarted.G(densityLocal);
            h_2 rowLayoutDirection = restarted.G(layoutDirectionLocal);
            q_2<t1_2<g1.a_2>, g_2, Integer, p_2> rowContent = k_2.a(rowModifier);
            if (!(restarted.J() instanceof d_2)) {
                u1_2.o();
                throw null;
            }
            restarted.z();
            if (restarted.o()) {
                restarted.w(nodeFactory);
            } else {
                restarted.r();
            }
            restarted.H();
            j2_2.y(restarted, rowMeasure, setMeasurePolicy);
            j2_2.y(restarted, rowDensity, setDensity);
            j2_2.y(restarted, rowLayoutDirection, setLayoutDirection);
            restarted.i();
            t1_2 rowSkippable = new t1_2<>(restarted);
            Integer rowFlags = 0;
            ((l0.b_2) (Object) rowContent).C(rowSkippable, restarted, rowFlags);
            restarted.f(2058660585);
            restarted.f(276693241);
            String questions = song.title;
            r_2 typographyR2
                   = restarted.G(e3_2.a_5).e;
            final hd.a_2 pauseAction = onPause;
            b3_2.c(questions, null, 0L, 0L, null, null, null,
                    0L, null, null, 0L, 2, false, 1, null, typographyR2, restarted, 0, 3136, 22526);
            String subtitle = song.subtitle;
            long subtitleColor = u0.p_2.a(restarted.G(c0.h_2.a_5).c(), 0.61f, 0.0f, 0.0f, 0.0f, 14);
            TextStyles styles = TextStyles.instance;
            b3_2.c(subtitle, null, subtitleColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false,
                    0, null, TextStyles.labelStyle, restarted, 0, 64, 32762);
            // These closing calls mirror, in reverse, what was opened for the text row and the
            // artwork column. They must change together with those openings.
            restarted.E();
            restarted.E();
            restarted.F();
            restarted.E();
            restarted.E();
            restarted.E();
            restarted.E();
            restarted.F();
            restarted.E();
            restarted.E();

            Boolean playingKey = isPlaying;
            restarted.f(-3686095);

            // | rather than || makes every K check run on each pass.
            boolean changedBoolean = restarted.K(playingKey) | restarted.K(pauseAction);
            final hd.a_2 playAction = onPlay;
            boolean changedCallback = changedBoolean | restarted.K(playAction);
            Object cacheValue = restarted.g();
            // The click handler captures isPlaying and both callbacks, so it is rebuilt when any
            // of them changes. A stale copy would call the wrong action. It is also built when
            // nothing is cached yet.
            if (changedCallback || cacheValue == g_2.a_2.b) {
                // Pauses while playing, otherwise starts playback
                final class PlayPauseClick extends id.j_2 implements hd.a_2 {
                    @Override
                    public Object j() {
                        (isPlaying ? pauseAction : playAction).j();
                        return p_2.a;
                    }

                    public PlayPauseClick() {
                        super(0);
                    }
                }
                cacheValue = new PlayPauseClick();
                restarted.x(cacheValue);
            }
            restarted.E();
            final class PlayPauseIcon extends id.j_2 implements hd.p_2 {
                @Override
                public Object G(Object composerArg, Object changedArg) {
                    g_2 iconComposer = (g_2) composerArg;
                    // & binds tighter than ^, so this holds when changedArg & 11 equals 2. With
                    // changedArg 2 and A() true, the icon is skipped.
                    if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && iconComposer.A()) {
                        iconComposer.e();
                    } else {
                        int icon;
                        if (isPlaying) {
                            // The two branches open with different keys, so the pause and play
                            // icons never share a group.
                            iconComposer.f(-1059345729);
                            icon = com.velnedex.edm.music.R.drawable.ic_round_pause_24;
                        } else {
                            iconComposer.f(-1059345629);
                            icon = com.velnedex.edm.music.R.drawable.ic_round_play_arrow_24;
                        }
                        x0.c_2 painter = k7.c_2.i(icon, iconComposer, 0);
                        iconComposer.E();
                        y0_2.a(painter, null, null, 0L, iconComposer, 56, 12);
                    }
                    return p_2.a;
                }

                public PlayPauseIcon() {
                    super(2);
                }
            }
            x0_2.a((hd.a_2) cacheValue, x.x_2.a_2.a(columnScope, columnScope.a(b0_2.f(base, 32), alignment), 1.0f, false, 2, null), false, null,
                    (hd.p_2) m2_2.c0(restarted, -819890433, true, new PlayPauseIcon()), restarted, 24576, 12);
            // The same closing sequence as above, here for the button and the enclosing layouts.
            restarted.E();
            restarted.E();
            restarted.F();
            restarted.E();
            restarted.E();
            restarted.E();
            restarted.E();
            restarted.F();
            restarted.E();
            restarted.E();
        }

        // A restart calls PlayerContent again with the already resolved callbacks and changed | 1,
        // so defaults are not re-applied while q() is false.
        jb.d_2 endRestartGroupScope = restarted.M();
        if (endRestartGroupScope != null) {
            final hd.a_2 restartPlay = onPlay;
            final hd.a_2 restartPause = onPause;
            final class Restart extends id.j_2 implements hd.p_2 {
                @Override
                public Object G(Object composerArg, Object changedArg) {
                    g_2 nextComposer = (g_2) composerArg;
                    ((Number) changedArg).intValue();
                    PlayerScreen.PlayerContent(song, isPlaying, restartPlay, restartPause, nextComposer, changed | 1, mask);
                    return p_2.a;
                }

                public Restart() {
                    super(2);
                }
            }
            endRestartGroupScope.z8(new Restart());
        }
    }
}
