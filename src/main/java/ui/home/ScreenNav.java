package ui.home;

import androidx.navigation.compose.n_2;
import androidx.navigation.k_2;
import androidx.navigation.m_2;
import androidx.navigation.o;
import androidx.navigation.s_2;

import c0.m2_2;

import data.Track;

import app.runtime.g_2;

import i3.c_2;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import app.ads2.ph1;

import p0.f_2;

import player.NavItem;

import y.z_2;

public final class ScreenNav {

    /**
     * Builds the navigation host with one destination per NavItem. The defaults bit mask selects
     * which optional arguments are replaced.
     */
    public static final void setup(final o navController, final List<? extends NavItem> screens, final c_2<Track> lazyPagingItems, final z_2 trendingListState, final Function1<? super Track, Unit> onPlay, f_2 modifier, String startDestination, g_2 composer, int changed, final int defaults) {
        ph1.g0(navController, "navController");
        ph1.g0(screens, "screens");
        ph1.g0(lazyPagingItems, "lazyPagingItems");
        ph1.g0(trendingListState, "trendingListState");
        ph1.g0(onPlay, "onPlay");
        g_2 restartComposer = composer.u(-440339422);
        // Bit 32 of defaults replaces the modifier argument, and bit 64 replaces the start
        // destination.
        if ((defaults & 32) != 0) {
            modifier = f_2.a_2.D;
        }
        String route = (defaults & 64) != 0 ? "trending" : startDestination;
        // When the route is defaulted, bits 19–21 are cleared from the flags (-3670017 ==
        // ~0x380000), so the caller's bits for the ignored startDestination are not forwarded.
        int flags = (defaults & 64) != 0 ? changed & -3670017 : changed;
        final class NavHostBuilder extends Lambda implements Function1 {

            public NavHostBuilder() {
                super(1);
            }

            @Override
            public Object invoke(Object builderArg) {
                m_2 builder = (m_2) builderArg;
                ph1.g0(builder, "$this$NavHost");
                Iterable iterable = screens;
                c_2<Track> items = lazyPagingItems;
                z_2 listState = trendingListState;
                Function1<Track, Unit> onPlayAction = (Function1<Track, Unit>) onPlay;
                int i = flags;
                // Destinations are added in the order of screens. Each one's content captures the
                // same items, list state, callback and flags.
                for (Object obj : iterable) {
                    NavItem screen = (NavItem) obj;
                    String screenRoute = screen.route;
                    l0.a_2 content = m2_2.e0(-985533406, true, new ScreenContent(screen, items, listState, onPlayAction, i));
                    ph1.g0(screenRoute, "route");
                    s_2 provider = builder.g;
                    Objects.requireNonNull(provider);
                    s_2 providerCompanion = s_2.b;
                    k_2 destination = new androidx.navigation.compose.d_2.a_2((androidx.navigation.compose.d_2) provider.c(s_2.b(androidx.navigation.compose.d_2.class)), (Function3) content);
                    // The route is set on the destination before it is added to builder.i.
                    destination.q(screenRoute);
                    builder.i.add(destination);
                }
                return Unit.INSTANCE;
            }
        }
        // Bits 19–21 of flags move to bits 4–6, bits 16–18 move to bits 7–9, and bit 3 is set. For
        // example, flags = 0x80000 yields 0x10 | 8 = 0x18.
        n_2.b(navController, route, modifier, null, new NavHostBuilder(), restartComposer, ((flags >> 15) & 112) | 8 | ((flags >> 9) & 896), 8);
        jb.d_2 updateScope = restartComposer.M();
        // M() may return null, and then no rerun is registered.
        if (updateScope != null) {
            f_2 capturedModifier = modifier;
            String capturedRoute = route;
            final class ScreenNavUpdate extends Lambda implements Function2 {

                public ScreenNavUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    g_2 updateComposer = (g_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The rerun gets the original changed (with bit 0 set) and defaults, not the
                    // adjusted flags, so the same defaulting is applied again.
                    setup(navController, screens, lazyPagingItems, trendingListState, onPlay, capturedModifier, capturedRoute, updateComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }
            }
            updateScope.z8(new ScreenNavUpdate());
        }
    }
}
