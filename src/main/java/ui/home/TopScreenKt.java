package ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.v4.media.MediaMetadataCompat;

import androidx.compose.ui.platform.g0_2;
import androidx.compose.ui.platform.q_2;
import androidx.compose.ui.platform.r0_2;
import androidx.compose.ui.platform.u1_2;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.h0_2;
import androidx.navigation.compose.j_2;
import androidx.navigation.compose.k_2;
import androidx.navigation.o;

import base.BaseViewModel;
import base.SendEvent;

import c0.a1_2;
import c0.f1_2;
import c0.m2_2;

import com.velnedex.edm.music.presentation.trending.TrendingViewModel;

import data.Track;

import app.runtime.c1_2;
import app.runtime.g_2;
import app.runtime.j2_2;
import app.runtime.s0_2;
import app.runtime.t1_2;

import f.i_2;

import f1.n_2;

import i3.c_2;
import i3.h_2;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import m0.e_2;
import m0.m_2;

import app.ads2.ph1;
import app.ads2.u0_2;

import p0.f_2;

import player.NavItem;

import trending.StateWrapper;
import trending.TrendingEvent;

import ud.u_2;

import x.r_2;

import y.z_2;

public final class TopScreenKt {

    /**
     * Top-level screen. It wires the navigation controller, the trending view model and its paged
     * tracks, and a bottom player panel that is shown while the metadata carries a title.
     */
    public static final void TopScreen(final MediaMetadataCompat nowPlaying, final boolean playing, final Function0<Unit> resumeAction, final Function0<Unit> pauseAction, final Function1<? super Track, Unit> onPlay, g_2 composer, final int changed) {
        Track track;
        ph1.g0(nowPlaying, "nowPlaying");
        ph1.g0(resumeAction, "resumeAction");
        ph1.g0(pauseAction, "pauseAction");
        ph1.g0(onPlay, "onPlay");
        g_2 restartComposer = composer.u(-1294991889);
        restartComposer.f(760684600);
        c1_2<Context> localContext = q_2.b_4;
        Context context = restartComposer.G(localContext);
        j_2 saverSave = j_2.E;
        Object[] inputs = new Object[0];
        k_2 saverRestore = new k_2(context);
        m0.l_2<Object, Object> autoSaver = m_2.a_5;
        androidx.navigation.compose.l_2 controllerFactory = new androidx.navigation.compose.l_2(context);
        o navController = (o) e_2.b(inputs, new m_2.c(saverSave, saverRestore), null, controllerFactory, restartComposer, 4);
        restartComposer.E();
        // This order, trending first and settings second, is the order in which ScreenNav
        // registers the destinations.
        NavItem[] navItems = new NavItem[2];
        navItems[0] = NavItem.TrendingItem.INSTANCE;
        navItems[1] = NavItem.SettingsItem.INSTANCE;
        List screens = i_2.k0(navItems);
        restartComposer.f(267480820);
        c3.a_2 ownerLocal = c3.a_2.a_5;
        h0_2 owner = c3.a_2.a(restartComposer);
        // Without an owner the method throws at the end instead of drawing anything.
        if (owner != null) {
            restartComposer.f(1427989637);
            f0_2.b_2 factory = null;
            // A factory is only built when the owner is a navigation back-stack entry. Any other
            // owner passes a null factory to B1.
            if (owner instanceof androidx.navigation.e_2) {
                restartComposer.f(1427989792);
                Context activityContext = restartComposer.G(localContext);
                androidx.navigation.e_2 entry = (androidx.navigation.e_2) owner;
                ph1.g0(activityContext, "context");
                // Unwrap context wrappers until the hosting activity is found.
                while (true) {
                    // Activity is itself a ContextWrapper, so reaching a non-wrapper means the
                    // chain ended without an activity, and the search fails with an exception.
                    if (!(activityContext instanceof ContextWrapper)) {
                        throw new IllegalStateException("Expected an activity context for creating a HiltViewModelFactory for a NavBackStackEntry but instead found: " + activityContext);
                    } else if (activityContext instanceof Activity) {
                        factory = rc.c_2.b((Activity) activityContext, entry, entry.F, (b0_2) entry.N.getValue());
                        break;
                    } else {
                        activityContext = ((ContextWrapper) activityContext).getBaseContext();
                        ph1.e0(activityContext, "ctx.baseContext");
                    }
                }
                restartComposer.E();
            } else {
                restartComposer.f(1427989921);
                restartComposer.E();
            }
            restartComposer.E();
            restartComposer.f(564614654);
            d0_2 viewModel = u0_2.B1(TrendingViewModel.class, owner, null, factory, restartComposer, 0);
            restartComposer.E();
            restartComposer.E();
            TrendingViewModel model = (TrendingViewModel) viewModel;
            z_2 listState = k0.c_2.y(0, 0, restartComposer, 3);
            // tracks is read from the current uiState value each time this runs.
            u_2 tracksFlow = ((StateWrapper) model.uiState.getValue()).tracks;
            h3.q_2 pagingDefaults = h_2.a;
            ph1.g0(tracksFlow, "<this>");
            restartComposer.f(1046463763);
            restartComposer.f(-3686930);
            // A new c_2 wraps tracksFlow only when K(tracksFlow) is true or g() returns the
            // g_2.a_2.b marker. Otherwise the stored instance is reused.
            boolean flowChanged = restartComposer.K(tracksFlow);
            Object remembered = restartComposer.g();
            if (flowChanged || remembered == g_2.a_2.b) {
                remembered = new c_2<>(tracksFlow);
                restartComposer.x(remembered);
            }
            restartComposer.E();
            c_2 pagingItems = (c_2) remembered;
            // Both effects are keyed on pagingItems, so a new paging wrapper gets its own pair.
            e0.d0_2.R(pagingItems, new i3.d_2(pagingItems, null), restartComposer);
            e0.d0_2.R(pagingItems, new i3.e_2(pagingItems, null), restartComposer);
            restartComposer.E();
            String title = nowPlaying.c("android.media.metadata.TITLE");
            int titleBlank = 0;
            // A null title, or one for which P1 holds, leaves track null, which hides the player
            // and drops its padding.
            if (title == null || qd.i_2.P1(title)) {
                titleBlank = 1;
            }
            // A track is only built from the metadata when it carries a title.
            if (titleBlank == 0) {
                String mediaId = nowPlaying.c("android.media.metadata.MEDIA_ID");
                // A missing MEDIA_ID or a null from H1 leaves id at 0.
                long id = 0;
                if (mediaId != null) {
                    Long parsedId = qd.h_2.H1(mediaId);
                    if (parsedId != null) {
                        id = parsedId;
                    }
                }
                // The title is read a second time. The "" fallback only matters if this read
                // differs from the first.
                String trackTitle = nowPlaying.c("android.media.metadata.TITLE");
                if (trackTitle == null) {
                    trackTitle = "";
                }
                String artist = nowPlaying.c("android.media.metadata.ARTIST");
                // Artist falls back to DISPLAY_SUBTITLE, then to an empty string.
                if (artist == null && (artist = nowPlaying.c("android.media.metadata.DISPLAY_SUBTITLE")) == null) {
                    artist = "";
                }
                String artUri = nowPlaying.c("android.media.metadata.ART_URI");
                // Art URI falls back to DISPLAY_ICON_URI, then to an empty string.
                if (artUri == null && (artUri = nowPlaying.c("android.media.metadata.DISPLAY_ICON_URI")) == null) {
                    artUri = "";
                }
                // Fields not taken from the metadata are fixed: the second and sixth values are
                // 0L, followed by null and false.
                track = new Track(id, 0L, trackTitle, artist, artUri, 0L, null, false);
            } else {
                track = null;
            }
            // 77 is reserved at the bottom of the navigation host only while a track exists, which
            // is also when hasTrack shows the panel.
            final float bottomPadding = track != null ? (float) 77 : 0;
            final class PaddedContent extends Lambda implements Function3 {

                public PaddedContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
                    r_2 contentPadding = (r_2) paddingArg;
                    g_2 contentComposer = (g_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    ph1.g0(contentPadding, "contentPadding");
                    // The body is skipped only when the masked value equals 18 and A() is true.
                    // For intValue = 0 with K false the value is 2; 2 & 91 = 2 and 2 ^ 18 = 16, so
                    // it draws. For intValue = 18 the result is 18 ^ 18 = 0, so drawing depends on
                    // A().
                    if (((((intValue & 0xe) == 0 ? intValue | (contentComposer.K(contentPadding) ? 4 : 2) : intValue) & 91) ^ 18) != 0 || !contentComposer.A()) {
                        f_2.a_2 modifierCompanion = f_2.a_2.D;
                        f_2 paddedModifier = androidx.appcompat.widget.m_2.i2(x.b0_2.d(modifierCompanion, 0.0f, 1), contentPadding);
                        o controller = navController;
                        List<NavItem> screenList = screens;
                        c_2<Track> lazyPagingItems = pagingItems;
                        z_2 trendingListState = listState;
                        Function1<Track, Unit> onPlayAction = (Function1<Track, Unit>) onPlay;
                        float bottomInset = bottomPadding;
                        int flags = changed;
                        Track playingTrack = track;
                        boolean isPlaying = playing;
                        Function0<Unit> resume = resumeAction;
                        Function0<Unit> pause = pauseAction;
                        contentComposer.f(-1990474327);
                        p0.a_2 contentAlignment = p0.a_2.a_3.b;
                        n_2 measurePolicy = x.e_2.d(contentAlignment, false, contentComposer, 0);
                        contentComposer.f(1376089335);
                        w1.b_2 density = contentComposer.G(g0_2.e_3);
                        w1.h_2 layoutDirection = contentComposer.G(g0_2.i_3);
                        Objects.requireNonNull(g1.a_2.f_4);
                        Function0<g1.a_2> nodeFactory = g1.a_2.a_3.b_4;
                        Function3<t1_2<g1.a_2>, g_2, Integer, Unit> content = f1.k_2.a(paddedModifier);
                        if (!(contentComposer.J() instanceof e0.d_2)) {
                            u1_2.o();
                            throw null;
                        }
                        contentComposer.z();
                        if (contentComposer.o()) {
                            contentComposer.w(nodeFactory);
                        } else {
                            contentComposer.r();
                        }
                        contentComposer.H();
                        j2_2.y(contentComposer, measurePolicy, g1.a_2.a_3.e);
                        j2_2.y(contentComposer, density, g1.a_2.a_3.d_5);
                        t1_2 scope = androidx.appcompat.widget.d_2.c(contentComposer, layoutDirection, g1.a_2.a_3.f, contentComposer);
                        content.invoke(scope, contentComposer, 0);
                        contentComposer.f(2058660585);
                        contentComposer.f(-1253629305);
                        // Defaults bit 64 makes ScreenNav start at "trending", so the null route
                        // is ignored. Bits 13–15 of changed are kept and bits 3 and 9 (0x208) are
                        // set. The modifier is passed explicitly, so bit 32 is not used.
                        ScreenNav.setup(controller, screenList, lazyPagingItems, trendingListState, onPlayAction, androidx.appcompat.widget.m_2.q2(x.b0_2.d(modifierCompanion, 0.0f, 1), 0.0f, 0.0f, 0.0f, bottomInset, 7), null, contentComposer, 0xe000 & flags | 0x208, 64);
                        boolean hasTrack = playingTrack != null;
                        p0.a_2 visibilityAlignment = p0.a_2.a_3.c;
                        x.g0_2 alignedModifier;
                        if (ph1.R(visibilityAlignment, visibilityAlignment)) {
                            alignedModifier = x.b0_2.c;
                        } else if (ph1.R(visibilityAlignment, contentAlignment)) {
                            alignedModifier = x.b0_2.d;
                        } else {
                            alignedModifier = x.b0_2.b(visibilityAlignment, false);
                        }
                        modifierCompanion.a(alignedModifier);
                        p0.a_2 panelAlignment = p0.a_2.a_3.d;
                        // Panel visibility follows hasTrack, and NowPlayingContent still checks
                        // for a null track itself.
                        s.b_2.b(hasTrack, alignedModifier.a(new x.d_2(panelAlignment, false, r0_2.E)), null, null,
                                (Function3) m2_2.c0(contentComposer, -819893323, true, new NowPlayingContent(playingTrack, isPlaying, resume, pause, flags)), contentComposer, 24576, 12);
                        contentComposer.E();
                        contentComposer.E();
                        contentComposer.F();
                        contentComposer.E();
                        contentComposer.E();
                    } else {
                        contentComposer.e();
                    }
                    return Unit.INSTANCE;
                }
            }
            f1_2.a(null, null, null, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, (Function3) m2_2.c0(restartComposer, -819893051, true, new PaddedContent()), restartComposer, 2097152, 12582912, 131071);

            @DebugMetadata(c = "com.velnedex.edm.music.presentation.top.TopScreenKt$TopScreen$2", f = "TopScreen.kt", l = {}, m = "invokeSuspend")
            final class LoadTrendingEffect extends SuspendLambda implements Function2 {

                public LoadTrendingEffect(Continuation<? super LoadTrendingEffect> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public Object invoke(Object scopeArg, Object completionArg) {
                    Continuation completion = (Continuation) completionArg;
                    // invoke runs invokeSuspend directly on a fresh instance and returns Unit
                    // without suspending.
                    LoadTrendingEffect effect = new LoadTrendingEffect(completion);
                    Unit result = Unit.INSTANCE;
                    effect.invokeSuspend(result);
                    return result;
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    s0_2.y0(result);
                    TrendingViewModel trendingModel = model;
                    TrendingEvent.Load event = TrendingEvent.Load.INSTANCE;
                    Objects.requireNonNull(trendingModel);
                    // The Load event is wrapped in SendEvent and handed to k3.a_2.W with
                    // a1_2.n(model). This body returns right after.
                    k3.a_2.W(a1_2.n(trendingModel), null, 0, new SendEvent((BaseViewModel) trendingModel, event, null), 3, null);
                    return Unit.INSTANCE;
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    return (Continuation<Unit>) (Continuation) new LoadTrendingEffect((Continuation) completion);
                }
            }
            // The key is the constant Unit.INSTANCE, which is equal on every recomposition.
            e0.d0_2.R(Unit.INSTANCE, new LoadTrendingEffect(null), restartComposer);

            final class TopScreenUpdate extends Lambda implements Function2 {

                public TopScreenUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    g_2 updateComposer = (g_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The rerun passes the original arguments with bit 0 of changed set.
                    TopScreenKt.TopScreen(nowPlaying, playing, resumeAction, pauseAction, onPlay, updateComposer, changed | 1);
                    return Unit.INSTANCE;
                }
            }
            // If M() returns null, no rerun lambda is registered.
            jb.d_2 updateScope = restartComposer.M();
            if (updateScope != null) {
                updateScope.z8(new TopScreenUpdate());
            }
        } else {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
    }
}
