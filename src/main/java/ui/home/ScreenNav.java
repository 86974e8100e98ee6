/*
 * Builds the navigation host: one composable destination per NavItem, routed by the item's route
 * and drawn by its own ScreenContent, with the host starting at the given route or at "trending".
 * setup runs in a restart group, and when the composer hands back an update scope it registers a
 * lambda that calls setup again with the same arguments, so this part can be recomposed alone.
 * Bits 32 and 64 of defaults make the modifier and the start route fall back to their defaults.
 */
package ui.home;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.ComposeNavigator;
import androidx.paging.compose.LazyPagingItems;

import com.velnedex.common.presentation.model.TrackModel;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import navigation.NavHostKt;

import player.NavItem;

public final class ScreenNav {

    public static final void setup(final NavHostController navController, final List<? extends NavItem> screens, final LazyPagingItems<TrackModel> lazyPagingItems, final LazyListState trendingListState, final Function1<? super TrackModel, Unit> onPlay, Modifier modifier, String startDestination, Composer composer, int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(screens, "screens");
        Intrinsics.checkNotNullParameter(lazyPagingItems, "lazyPagingItems");
        Intrinsics.checkNotNullParameter(trendingListState, "trendingListState");
        Intrinsics.checkNotNullParameter(onPlay, "onPlay");
        Composer restartComposer = composer.startRestartGroup(-440339422);
        if ((defaults & 32) != 0) {
            modifier = Modifier.Companion;
        }
        String route = (defaults & 64) != 0 ? "trending" : startDestination;
        // With the start route defaulted, bits 0x380000 of changed are cleared (-3670017 is
        // ~0x380000); e.g. 0x3A0000 becomes 0x020000.
        int flags = (defaults & 64) != 0 ? changed & -3670017 : changed;
        // Graph-building callback passed to NavHost; it reads the enclosing parameters and the
        // computed flags.
        final class NavHostBuilder extends Lambda implements Function1 {

            public NavHostBuilder() {
                super(1);
            }

            @Override
            public Object invoke(Object builderArg) {
                NavGraphBuilder builder = (NavGraphBuilder) builderArg;
                Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
                Iterable iterable = screens;
                LazyPagingItems<TrackModel> items = lazyPagingItems;
                LazyListState listState = trendingListState;
                Function1<? super TrackModel, Unit> onPlayAction = onPlay;
                int contentFlags = flags;
                // Destinations are added in list order; an empty list adds none.
                for (Object obj : iterable) {
                    NavItem screen = (NavItem) obj;
                    String screenRoute = screen.route;
                    // Each destination gets its own ScreenContent holding its NavItem, while all
                    // of them share the paging items, list state and play callback.
                    ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-985533406, true, new ScreenContent(screen, items, listState, onPlayAction, contentFlags));
                    Intrinsics.checkNotNullParameter(screenRoute, "route");
                    NavigatorProvider provider = builder.getProvider();
                    Objects.requireNonNull(provider);
                    // The destination uses the ComposeNavigator taken from the builder's provider,
                    // with the content lambda as its body.
                    NavDestination destination = new ComposeNavigator.Destination(provider.getNavigator(ComposeNavigator.class), (Function4) content);
                    // The route is set on the destination before it is added to the builder.
                    destination.setRoute(screenRoute);
                    builder.addDestination(destination);
                }
                return Unit.INSTANCE;
            }
        }
        // The NavHost flags are (flags >> 15) & 112 and (flags >> 9) & 896, plus 8; e.g. flags =
        // 0x380000 gives 112 | 0 | 8 = 120.
        NavHostKt.NavHost(navController, route, modifier, null, new NavHostBuilder(), restartComposer, ((flags >> 15) & 112) | 8 | ((flags >> 9) & 896), 8);
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        // endRestartGroup() may return null, and then no rerun is registered.
        if (updateScope != null) {
            Modifier capturedModifier = modifier;
            String capturedRoute = route;
            final class ScreenNavUpdate extends Lambda implements Function2 {

                public ScreenNavUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer updateComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // defaults passes through unchanged, so on rerun bits 32 and 64 again replace
                    // the captured modifier and route with the same default values; changed gains
                    // its lowest bit.
                    setup(navController, screens, lazyPagingItems, trendingListState, onPlay, capturedModifier, capturedRoute, updateComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new ScreenNavUpdate());
        }
    }
}
