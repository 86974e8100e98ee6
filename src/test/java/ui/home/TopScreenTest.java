/*
 * Robolectric tests of two Compose screens, run inside a real activity. show() builds Host, sets
 * the content inside the app's themed surface, finds the Compose root view and hands back its
 * semantics tree. texts() and find() walk that tree, and click() calls a node's click action and
 * lets the screen settle. The screen's callbacks are recorded in calls, so their order can be
 * asserted. root and host are static and shared by show, idle and closeHost, so the tests run one
 * screen at a time and closeHost must end each one.
 */
package ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import androidx.paging.PagingData;
import androidx.paging.compose.LazyPagingItemsKt;

import app.domain.TrackRepository;
import app.theme.SurfaceDefaults;

import com.velnedex.common.presentation.model.TrackModel;
import com.velnedex.edm.music.ScreenReader;
import com.velnedex.edm.music.presentation.trending.TrendingViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import player.NavItem;

@RunWith(RobolectricTestRunner.class)
public class TopScreenTest {
    /** Hosts the screens; its default factory makes the Trending view model over a fixed page. */
    public static class Host extends ComponentActivity {
        /**
         * A TrackRepository whose only method, getTrendingTracks (called below), returns a flow of
         * one page holding a single track: Song A by Artist A with track id 7, which the play
         * callback reports.
         */
        static final TrackRepository REPOSITORY = () -> FlowKt.flowOf(PagingData.Companion.from(
                CollectionsKt.listOf(new TrackModel(0L, 7L, "Song A", "Artist A", "", 90L, null, false))));

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return new ViewModelProvider.Factory() {
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    return (T) new TrendingViewModel(REPOSITORY);
                }
            };
        }
    }

    /**
     * The Compose root of the latest screen, which idle lays out after each round; it is null
     * until show finds one.
     */
    private static RootForTest root;
    /**
     * Set by show and ended by closeHost after each test.
     */
    private static ActivityController<Host> host;
    /**
     * Names of the screen's callbacks, in the order they fired.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void topScreenListsTheTracksAndTogglesThePanel() {
        MediaMetadataCompat nowPlaying = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "42")
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, "Now Song")
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, "Now Artist").build();
        // A snapshot state, so changing it makes TopScreen recompose with the new playing flag.
        MutableState<Boolean> playing = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
        // The trailing c and 0 are the composer and changed-flags parameters that compiled
        // composables take; the track callback records the title and id of the clicked track.
        SemanticsNode root = show(c -> TopScreenKt.TopScreen(nowPlaying, playing.getValue(), action("resume"),
                action("pause"), track -> { calls.add("play " + track.title + " " + track.trackId); return Unit.INSTANCE; }, c, 0));

        List<String> texts = texts(root, new ArrayList<>());
        // The failure message prints every text found, and the check covers both the list's row
        // and the now-playing panel.
        assertTrue(texts.toString(), texts.containsAll(List.of("Song A", "Artist A", "Now Song", "Now Artist")));
        click(find(root, "Song A"));
        // Finds the first clickable node without text, which the test expects to be the play/pause
        // control; while playing, it must fire pause.
        click(find(root, null));
        playing.setValue(false);
        // The state change only shows after a recomposition, so the screen must settle before the
        // next lookup.
        idle();
        // With playing now false, the same control must fire resume.
        click(find(root, null));
        assertEquals(List.of("play Song A 7", "pause", "resume"), calls);
    }

    @Test
    public void settingsDestinationShowsItsLabel() {
        Flow<PagingData<TrackModel>> tracks = Host.REPOSITORY.getTrendingTracks();
        // The navigation host starts at the "settings" route with both items and the same
        // one-track page collected as paging items; the track callback does nothing here.
        SemanticsNode root = show(c -> ScreenNav.setup(NavHostControllerKt.rememberNavController(new Navigator[0], c, 0),
                CollectionsKt.listOf(NavItem.TrendingItem.INSTANCE, NavItem.SettingsItem.INSTANCE),
                LazyPagingItemsKt.collectAsLazyPagingItems(tracks, EmptyCoroutineContext.INSTANCE, c, 8, 0),
                LazyListStateKt.rememberLazyListState(0, 0, c, 0, 3), track -> Unit.INSTANCE, Modifier.Companion, "settings", c, 0, 0));

        // The test expects only the settings label to show, with none of the trending list's texts
        // in the tree.
        assertEquals(List.of("Settings"), texts(root, new ArrayList<>()));
    }

    /**
     * Ends the screen: a composition left running (the panel's artwork turns for ever) leaves
     * Compose's main dispatcher waiting for a frame that the next test's reset drops, and no later
     * screen in this sandbox would recompose.
     */
    @After
    public void closeHost() {
        // Takes the activity through its lifecycle steps in order, ending the activity and, with
        // it, the composition.
        host.pause().stop().destroy();
        // Runs whatever the teardown posted to the main looper before the next test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Function0<Unit> action(String name) {
        // Each call records the name and returns Unit, as a Kotlin () -> Unit must.
        return () -> { calls.add(name); return Unit.INSTANCE; };
    }

    /** Sets the content, themed as MainActivity themes it, and returns the merged semantics root. */
    @SuppressWarnings("unchecked")
    private static SemanticsNode show(Consumer<Composer> content) {
        // setup() takes the activity through create, start and resume, so the content set below
        // attaches to a visible window.
        host = Robolectric.buildActivity(Host.class).setup();
        Function2 body = lambda(1, content);
        // There is no parent composition, and the test's content runs as the themed surface's
        // content.
        ComponentActivityKt.setContent(host.get(), null, lambda(2, c -> SurfaceDefaults.ThemedSurface(false, body, c, 0x30, 0)));
        // Cleared so that the idle below, which runs while the new view is being built, does not
        // lay out the previous test's root.
        root = null;
        idle();
        // Walks down first children until it reaches the Compose root; every view on the way must
        // be a ViewGroup whose first child leads there, or the cast fails.
        View view = ((ViewGroup) host.get().findViewById(android.R.id.content)).getChildAt(0);
        while (!(view instanceof RootForTest)) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        root = (RootForTest) view;
        // A second round, now with root set, so layout runs and the semantics tree gets its sizes
        // and children.
        idle();
        return root.getSemanticsOwner().getRootSemanticsNode();
    }

    @SuppressWarnings("rawtypes")
    private static Function2 lambda(int key, Consumer<Composer> body) {
        // A tracked composable lambda that takes only the composer and the changed flags, and
        // ignores the flags; the double cast hands it back as a raw Function2.
        return (Function2) (Object) ComposableLambdaKt.composableLambdaInstance(key, true,
                (Function2<Composer, Integer, Unit>) (c, changed) -> { body.accept(c); return Unit.INSTANCE; });
    }

    /** Lets frames run; Robolectric draws nothing, so the layout pass that drawing would start runs here. */
    private static void idle() {
        // Runs a fixed 20 rounds with no check for quiet, so work that needs more rounds is not
        // yet done when idle returns.
        for (int i = 0; i < 20; i++) {
            ScreenReader.runFor(50);
            if (root != null) {
                // Measures and lays out after each round, so the changes a round made are placed
                // before the next round runs.
                root.measureAndLayoutForTest();
            }
        }
    }

    private static List<String> texts(SemanticsNode node, List<String> out) {
        // Pre-order, so a node's texts come before its children's; each Text entry is a list of
        // AnnotatedString, and all of them are added.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            node.getConfig().get(SemanticsProperties.INSTANCE.getText()).forEach(t -> out.add(t.getText()));
        }
        node.getChildren().forEach(child -> texts(child, out));
        return out;
    }

    /** The clickable node that shows [text], or with null the clickable node without text. */
    private static SemanticsNode find(SemanticsNode node, String text) {
        // Only nodes with a click action can match. texts here includes every text below the node,
        // so a clickable row matches by its child's label, and with null a node matches only when
        // nothing below it has text.
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            List<String> own = texts(node, new ArrayList<>());
            if (text == null ? own.isEmpty() : own.contains(text)) {
                return node;
            }
        }
        // Depth first, returning the first match, so an outer clickable wins over any inner one;
        // it returns null when nothing matches.
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Calls the OnClick action's lambda directly rather than sending touch events, ignores its
     * Boolean result, and then settles so the next lookup sees the recomposed screen.
     */
    @SuppressWarnings("unchecked")
    private static void click(SemanticsNode node) {
        ((Function0<Boolean>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        idle();
    }
}
