package ui.home;

import android.content.res.Resources;

import androidx.compose.ui.platform.g0_2;
import androidx.compose.ui.platform.u1_2;
import androidx.navigation.e_2;

import c0.b3_2;

import data.Track;

import app.runtime.g_2;
import app.runtime.j2_2;
import app.runtime.t1_2;

import f1.k_2;
import f1.n_2;

import i3.c_2;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import app.ads2.ph1;

import p0.f_2;

import player.NavItem;

import trending.TrendingList;

import w1.h_2;

import x.b0_2;

import y.z_2;

/**
 * Entry body for one NavItem. It draws the trending list or a filled box with the settings label,
 * and draws nothing for any other screen.
 */
public final class ScreenContent extends Lambda implements Function3 {
    public final NavItem screen;
    public final c_2<Track> pagingItems;
    public final z_2 listState;
    public final Function1<Track, Unit> onPlay;
    public final int changed;

    public ScreenContent(NavItem screen, c_2<Track> pagingItems, z_2 listState, Function1<? super Track, Unit> onPlay, int changed) {
        super(3);
        this.screen = screen;
        this.pagingItems = pagingItems;
        this.listState = listState;
        this.onPlay = (Function1<Track, Unit>) onPlay;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object entryArg, Object composerArg, Object changedArg) {
        e_2 entry = (e_2) entryArg;
        g_2 composer = (g_2) composerArg;
        ((Number) changedArg).intValue();
        ph1.g0(entry, "it");
        if (ph1.R(screen, NavItem.TrendingItem.INSTANCE)) {
            composer.f(-896260042);
            // Bits 7–15 of changed move down to bits 1–9, and bit 3 is always set. For changed =
            // 0x1C0 this gives (0x7 & 0xE) | 8 = 0xE.
            TrendingList.show(pagingItems, listState, onPlay, composer, ((changed >> 6) & 0x380) | (((changed >> 6) & 0xE) | 8 | ((changed >> 6) & 0x70)), 0);
            composer.E();
        } else {
            if (ph1.R(screen, NavItem.SettingsItem.INSTANCE)) {
                composer.f(-896259814);
                int modifierMarker = f_2.o;
                f_2 fillModifier = b0_2.d(f_2.a_2.D, 0.0F, 1);
                NavItem settingsScreen = screen;
                composer.f(-1990474327);
                int alignmentMarker = p0.a_2.a;
                n_2 measurePolicy = x.e_2.d(p0.a_2.a_3.b, false, composer, 0);
                composer.f(1376089335);
                w1.b_2 density = composer.G(g0_2.e_3);
                h_2 layoutDirection = composer.G(g0_2.i_3);
                Objects.requireNonNull(g1.a_2.f_4);
                Function0<g1.a_2> nodeFactory = g1.a_2.a_3.b_4;
                Function3<t1_2<g1.a_2>, g_2, Integer, Unit> content = k_2.a(fillModifier);
                // If J() is not an e0.d_2, u1_2.o() is called and throw null follows, so nothing
                // below runs in that case.
                if (!(composer.J() instanceof e0.d_2)) {
                    u1_2.o();
                    throw null;
                }
                composer.z();
                if (composer.o()) {
                    composer.w(nodeFactory);
                } else {
                    composer.r();
                }
                composer.H();
                // Measure policy, density and layout direction are all applied before i() and
                // before the content lambda is invoked.
                j2_2.y(composer, measurePolicy, g1.a_2.a_3.e);
                j2_2.y(composer, density, g1.a_2.a_3.d_5);
                j2_2.y(composer, layoutDirection, g1.a_2.a_3.f);
                composer.i();
                t1_2 scope = new t1_2<>(composer);
                content.invoke(scope, composer, 0);
                composer.f(2058660585);
                composer.f(-1253629305);
                int labelId = settingsScreen.labelRes;
                composer.G(androidx.compose.ui.platform.q_2.a_5);
                Resources resources = composer.G(androidx.compose.ui.platform.q_2.b_4).getResources();
                ph1.e0(resources, "LocalContext.current.resources");
                // The label comes from the captured screen's labelRes, resolved through the
                // Resources of the current context each time this runs.
                String string = resources.getString(labelId);
                ph1.e0(string, "resources.getString(id)");
                b3_2.c(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 64, 65534);
                // These four E() calls, the F() and the E() after the branch close the five f(...)
                // calls and the z() opened in this branch. Each opening needs exactly one close.
                composer.E();
                composer.E();
                composer.F();
                composer.E();
                composer.E();
            } else {
                // Every branch calls f(...) exactly once, so the shared E() below always has a
                // match.
                composer.f(-896259661);
            }
            composer.E();
        }
        return Unit.INSTANCE;
    }
}
