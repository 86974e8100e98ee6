/*
 * Builds the home screen: it gets a TrendingViewModel from the current ViewModelStoreOwner,
 * collects its tracks as paging items, and turns the now-playing metadata into a TrackModel when
 * it has a non-blank title. A Scaffold hosts a box with the ScreenNav host, padded at the bottom
 * while a track exists, and a bottom-centered animated player drawn by NowPlayingContent. A
 * launched effect sends a Load event to the model, and a restart lambda recomposes TopScreen with
 * the same arguments. Without a ViewModelStoreOwner the function throws.
 */
package ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.v4.media.MediaMetadataCompat;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;

import base.SendEvent;

import material.ScaffoldKt;

import com.velnedex.common.presentation.model.TrackModel;
import com.velnedex.edm.music.presentation.trending.TrendingViewModel;

import app.runtime.LayoutNodeUpdates;
import app.runtime.Updater;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.List;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;

import layout.PaddingModifiers;

import player.NavItem;

import trending.TrendingEvent;

public final class TopScreenKt {

    /**
     * changed holds the caller's flags; its bits 0xE000 go on to ScreenNav and the whole value
     * goes to NowPlayingContent.
     */
    public static final void TopScreen(final MediaMetadataCompat nowPlaying, final boolean playing, final Function0<Unit> resumeAction, final Function0<Unit> pauseAction, final Function1<? super TrackModel, Unit> onPlay, Composer composer, final int changed) {
        TrackModel track;
        Intrinsics.checkNotNullParameter(nowPlaying, "nowPlaying");
        Intrinsics.checkNotNullParameter(resumeAction, "resumeAction");
        Intrinsics.checkNotNullParameter(pauseAction, "pauseAction");
        Intrinsics.checkNotNullParameter(onPlay, "onPlay");
        // The restart group is closed at the very end, and its update scope lets TopScreen rerun
        // on its own.
        Composer restartComposer = composer.startRestartGroup(-1294991889);
        restartComposer.startReplaceableGroup(760684600);
        CompositionLocal<Context> localContext = AndroidCompositionLocals_androidKt.getLocalContext();
        Context context = restartComposer.consume(localContext);
        // The controller is remembered with no extra navigators, so the same one is kept across
        // recompositions and handed to ScreenNav.
        NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], restartComposer, 8);
        restartComposer.endReplaceableGroup();
        NavItem[] navItems = new NavItem[2];
        navItems[0] = NavItem.TrendingItem.INSTANCE;
        navItems[1] = NavItem.SettingsItem.INSTANCE;
        // Trending comes first, so it is the first destination added; the start route is
        // "trending" by default either way.
        List screens = CollectionsKt.listOf(navItems);
        restartComposer.startReplaceableGroup(267480820);
        // A null owner skips everything below and reaches the IllegalStateException in the else
        // branch.
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(restartComposer, 6);
        if (owner != null) {
            restartComposer.startReplaceableGroup(1427989637);
            ViewModelProvider.Factory factory = null;
            // A factory is only built when the owner is a navigation back-stack entry. Any other
            // owner passes a null factory to viewModel.
            if (owner instanceof NavBackStackEntry) {
                restartComposer.startReplaceableGroup(1427989792);
                Context activityContext = restartComposer.consume(localContext);
                NavBackStackEntry entry = (NavBackStackEntry) owner;
                Intrinsics.checkNotNullParameter(activityContext, "context");
                // Unwrap context wrappers until the hosting activity is found.
                while (true) {
                    if (!(activityContext instanceof ContextWrapper)) {
                        // A chain that runs out of ContextWrapper layers before reaching an
                        // Activity ends here.
                        throw new IllegalStateException("Expected an activity context for creating a HiltViewModelFactory for a NavBackStackEntry but instead found: " + activityContext);
                    } else if (activityContext instanceof Activity) {
                        // The Hilt factory takes the activity, the entry as owner and the entry's
                        // arguments, and the cast needs the entry's default factory to be a
                        // SavedStateViewModelFactory.
                        factory = HiltViewModelFactory.createInternal((Activity) activityContext, entry, entry.getArguments(), (SavedStateViewModelFactory) entry.getDefaultViewModelProviderFactory());
                        break;
                    } else {
                        activityContext = ((ContextWrapper) activityContext).getBaseContext();
                        Intrinsics.checkNotNullExpressionValue(activityContext, "ctx.baseContext");
                    }
                }
                restartComposer.endReplaceableGroup();
            } else {
                restartComposer.startReplaceableGroup(1427989921);
                restartComposer.endReplaceableGroup();
            }
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(564614654);
            // Creation extras come from the owner when it supplies defaults; otherwise the empty
            // set is used.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // viewModel looks up the instance by class, with no key, in the owner's store and
            // creates it only on first request, so recompositions get the same model.
            ViewModel viewModel = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(TrendingViewModel.class, owner, null, factory, extras, restartComposer, 0, 0);
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            TrendingViewModel model = (TrendingViewModel) viewModel;
            // The list state starts at item 0, offset 0, is owned here rather than in the
            // destination, and is passed down to the trending list.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, restartComposer, 0, 3);
            // The flow is read from the state's value as it is during this composition.
            Flow tracksFlow = model.uiState.getValue().tracks;
            Intrinsics.checkNotNullParameter(tracksFlow, "<this>");
            // One paging wrapper per flow, collected while it stays on screen.
            LazyPagingItems pagingItems = LazyPagingItemsKt.collectAsLazyPagingItems(tracksFlow, EmptyCoroutineContext.INSTANCE, restartComposer, 8, 0);
            // Only TITLE decides whether a track exists; the other keys only fill in its fields.
            String title = nowPlaying.getString("android.media.metadata.TITLE");
            int titleBlank = 0;
            // A null or blank title leaves track null, which hides the player
            // and drops its padding.
            if (title == null || StringsKt.isBlank(title)) {
                titleBlank = 1;
            }
            // A track is only built from the metadata when it carries a title.
            if (titleBlank == 0) {
                String mediaId = nowPlaying.getString("android.media.metadata.MEDIA_ID");
                // A missing or non-numeric MEDIA_ID leaves id at 0.
                long id = 0;
                if (mediaId != null) {
                    // e.g. "42" parses to 42, while "abc" or an out-of-range number leaves 0.
                    Long parsedId = StringsKt.toLongOrNull(mediaId);
                    if (parsedId != null) {
                        id = parsedId;
                    }
                }
                // Read again from the metadata; it was non-blank above, so "" is only a fallback.
                String trackTitle = nowPlaying.getString("android.media.metadata.TITLE");
                if (trackTitle == null) {
                    trackTitle = "";
                }
                String artist = nowPlaying.getString("android.media.metadata.ARTIST");
                // Artist falls back to DISPLAY_SUBTITLE, then to ""; e.g. no ARTIST but a subtitle
                // of "Live" gives "Live".
                if (artist == null && (artist = nowPlaying.getString("android.media.metadata.DISPLAY_SUBTITLE")) == null) {
                    artist = "";
                }
                String artUri = nowPlaying.getString("android.media.metadata.ART_URI");
                // The art URI uses the same fallback order, through DISPLAY_ICON_URI to "".
                if (artUri == null && (artUri = nowPlaying.getString("android.media.metadata.DISPLAY_ICON_URI")) == null) {
                    artUri = "";
                }
                // Fields not read from the metadata are set to 0, null or false.
                track = new TrackModel(id, 0L, trackTitle, artist, artUri, 0L, null, false);
            } else {
                track = null;
            }
            // The host reserves 77 at the bottom for the player only while a track is present.
            final float bottomPadding = track != null ? 77.0f : 0;
            // Scaffold body: it receives the scaffold's content padding and lays out the
            // navigation host and the player panel in one box.
            final class PaddedContent extends Lambda implements Function3 {

                public PaddedContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
                    PaddingValues contentPadding = (PaddingValues) paddingArg;
                    Composer contentComposer = (Composer) composerArg;
                    // intValue is the flag word the body tests to decide whether it may skip.
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
                    // The body is skipped only when the masked value equals 18 and getSkipping() is
                    // true. For intValue = 0 with changed false the value is 2; 2 & 91 = 2 and
                    // 2 ^ 18 = 16, so it draws. For intValue = 18 the result is 18 ^ 18 = 0, so
                    // drawing depends on getSkipping().
                    if (((((intValue & 0xe) == 0 ? intValue | (contentComposer.changed(contentPadding) ? 4 : 2) : intValue) & 91) ^ 18) != 0 || !contentComposer.getSkipping()) {
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // The box fills the screen and then applies the scaffold's padding.
                        Modifier paddedModifier = PaddingKt.padding(SizeKt.fillMaxSize(modifierCompanion, 1.0f), contentPadding);
                        NavHostController controller = navController;
                        List<NavItem> screenList = screens;
                        LazyPagingItems<TrackModel> lazyPagingItems = pagingItems;
                        LazyListState trendingListState = listState;
                        Function1<? super TrackModel, Unit> onPlayAction = onPlay;
                        float bottomInset = bottomPadding;
                        int flags = changed;
                        TrackModel playingTrack = track;
                        boolean isPlaying = playing;
                        Function0<Unit> resume = resumeAction;
                        Function0<Unit> pause = pauseAction;
                        // The box is set up like the settings box in ScreenContent: top-start
                        // policy, density and direction from locals, then a created or reused
                        // node.
                        contentComposer.startReplaceableGroup(-1990474327);
                        Alignment contentAlignment = Alignment.Companion.getTopStart();
                        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, contentComposer, 0);
                        contentComposer.startReplaceableGroup(1376089335);
                        Density density = contentComposer.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection layoutDirection = contentComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        Objects.requireNonNull(ComposeUiNode.Companion);
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(paddedModifier);
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(nodeFactory);
                        } else {
                            contentComposer.useNode();
                        }
                        contentComposer.disableReusing();
                        Updater.set(contentComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updater.set(contentComposer, density, ComposeUiNode.Companion.getSetDensity());
                        // Layout direction is set through LayoutNodeUpdates.finishUpdate, whose
                        // result is the scope handed to the content function.
                        SkippableUpdater<ComposeUiNode> scope = LayoutNodeUpdates.finishUpdate(contentComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection(), contentComposer);
                        content.invoke(scope, contentComposer, 0);
                        contentComposer.startReplaceableGroup(2058660585);
                        contentComposer.startReplaceableGroup(-1253629305);
                        // The host fills the box minus bottomInset at the bottom and gets flags
                        // 0xE000 & changed | 0x208; defaults 64 turns its null route into
                        // "trending". E.g. changed = 0x6000 gives 0x6208.
                        ScreenNav.setup(controller, screenList, lazyPagingItems, trendingListState, onPlayAction, PaddingModifiers.padding(SizeKt.fillMaxSize(modifierCompanion, 1.0f), 0.0f, 0.0f, 0.0f, bottomInset, 7), null, contentComposer, 0xe000 & flags | 0x208, 64);
                        // Whether the player shows follows whether the metadata produced a track.
                        boolean hasTrack = playingTrack != null;
                        Alignment visibilityAlignment = Alignment.Companion.getCenter();
                        Modifier alignedModifier;
                        if (Intrinsics.areEqual(visibilityAlignment, visibilityAlignment)) {
                            alignedModifier = SizeKt.wrapContentSize(modifierCompanion, Alignment.Companion.getCenter(), false);
                        } else if (Intrinsics.areEqual(visibilityAlignment, contentAlignment)) {
                            alignedModifier = SizeKt.wrapContentSize(modifierCompanion, contentAlignment, false);
                        } else {
                            alignedModifier = SizeKt.wrapContentSize(modifierCompanion, visibilityAlignment, false);
                        }
                        modifierCompanion.then(alignedModifier);
                        Alignment panelAlignment = Alignment.Companion.getBottomCenter();
                        // The panel sits at the box's bottom center. AnimatedVisibility keeps its
                        // content composed while the exit animation runs, when the captured track
                        // may already be null, so NowPlayingContent has a null branch.
                        AnimatedVisibilityKt.AnimatedVisibility(hasTrack, BoxScopeInstance.INSTANCE.align(alignedModifier, panelAlignment), null, null, null,
                                (Function3) ComposableLambdaKt.composableLambda(contentComposer, -819893323, true, new NowPlayingContent(playingTrack, isPlaying, resume, pause, flags)), contentComposer, 196608, 28);
                        // These closes match the two groups opened before ScreenNav.setup, the
                        // reusable node, and the two groups opened before the box policy.
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                    } else {
                        // When skipping, the box and everything in it keep their previous output.
                        contentComposer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
            // Only the content lambda is supplied; the Scaffold's other slots and settings take
            // null, zero or false.
            ScaffoldKt.Scaffold(null, null, null, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, (Function3) ComposableLambdaKt.composableLambda(restartComposer, -819893051, true, new PaddedContent()), restartComposer, 2097152, 12582912, 131071);

            // Coroutine body for the launched effect; it has no fields and reads model from the
            // enclosing scope.
            @DebugMetadata(c = "com.velnedex.edm.music.presentation.top.TopScreenKt$TopScreen$2", f = "TopScreen.kt", l = {}, m = "invokeSuspend")
            final class LoadTrendingEffect extends SuspendLambda implements Function2<Object, Object, Object> {

                public LoadTrendingEffect(Continuation<? super LoadTrendingEffect> completion) {
                    super(2, (Continuation) completion);
                }

                // Builds a fresh instance and runs invokeSuspend directly with Unit, then returns
                // Unit.
                @Override
                public Object invoke(Object scopeArg, Object completionArg) {
                    Continuation completion = (Continuation) completionArg;
                    LoadTrendingEffect effect = new LoadTrendingEffect(completion);
                    Unit result = Unit.INSTANCE;
                    effect.invokeSuspend(result);
                    return result;
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    ResultKt.throwOnFailure(result);
                    // model is the TrendingViewModel found during this composition.
                    TrendingViewModel trendingModel = model;
                    TrendingEvent.Load event = TrendingEvent.Load.INSTANCE;
                    Objects.requireNonNull(trendingModel);
                    // The Load event is wrapped in SendEvent and launched on the model's
                    // viewModelScope. This body returns right after.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(trendingModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendEvent(trendingModel, event, null));
                    return Unit.INSTANCE;
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    return (Continuation<Unit>) (Continuation) new LoadTrendingEffect((Continuation) completion);
                }
            }
            // Keyed on the constant Unit, the effect starts when TopScreen enters composition and
            // does not restart on recomposition. The launch runs on viewModelScope, so leaving
            // composition does not cancel a Load already sent.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, new LoadTrendingEffect(null), restartComposer, 0);

            // Restart lambda that reruns TopScreen with the captured arguments and with the lowest
            // bit of changed set.
            final class TopScreenUpdate extends Lambda implements Function2 {

                public TopScreenUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer updateComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    TopScreenKt.TopScreen(nowPlaying, playing, resumeAction, pauseAction, onPlay, updateComposer, changed | 1);
                    return Unit.INSTANCE;
                }
            }
            // If endRestartGroup() returns null, no rerun lambda is registered.
            ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
            if (updateScope != null) {
                updateScope.updateScope(new TopScreenUpdate());
            }
        } else {
            // Reached when LocalViewModelStoreOwner yields no owner.
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
    }
}
