/*
 * Draws one navigation destination, chosen by the captured NavItem: the trending item shows the
 * paged track list, the settings item shows a full-size box holding the item's label, and any
 * other item draws nothing. ScreenNav builds one instance per destination, and invoke runs with
 * the back-stack entry, composer and flags. In the settings case it creates or reuses a layout
 * node, sets its measure policy, density and layout direction, then composes the label text inside
 * it.
 */
package ui.home;

import android.content.res.Resources;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.navigation.NavBackStackEntry;
import androidx.paging.compose.LazyPagingItems;

import material.TextKt;

import com.velnedex.common.presentation.model.TrackModel;

import app.runtime.SkippableUpdaters;
import app.runtime.Updater;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import player.NavItem;

import trending.TrendingList;

public final class ScreenContent extends Lambda implements Function4 {
    public final NavItem screen;
    public final LazyPagingItems<TrackModel> pagingItems;
    public final LazyListState listState;
    public final Function1<? super TrackModel, Unit> onPlay;
    /**
     * Flags from ScreenNav.setup; only the trending branch reads them, after shifting them down by
     * 6.
     */
    public final int changed;

    public ScreenContent(NavItem screen, LazyPagingItems<TrackModel> pagingItems, LazyListState listState, Function1<? super TrackModel, Unit> onPlay, int changed) {
        super(4);
        this.screen = screen;
        this.pagingItems = pagingItems;
        this.listState = listState;
        this.onPlay = onPlay;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(entry, "it");
        // The item is compared by equality with the two singletons, so an item that is neither
        // falls through to the empty branch.
        if (Intrinsics.areEqual(screen, NavItem.TrendingItem.INSTANCE)) {
            composer.startReplaceableGroup(-896260042);
            // The flags are changed shifted right by 6, masked with 0xE, 0x70 and 0x380, plus 8;
            // e.g. changed = 0x1C80 shifts to 0x72, giving 0x2 | 0x70 | 8 = 0x7A.
            TrendingList.show(pagingItems, listState, onPlay, composer, ((changed >> 6) & 0x380) | (((changed >> 6) & 0xE) | 8 | ((changed >> 6) & 0x70)), 0);
            composer.endReplaceableGroup();
        } else {
            if (Intrinsics.areEqual(screen, NavItem.SettingsItem.INSTANCE)) {
                composer.startReplaceableGroup(-896259814);
                // Width and height both fill the whole available size (fraction 1.0).
                Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                NavItem settingsScreen = screen;
                composer.startReplaceableGroup(-1990474327);
                // Box policy with top-start alignment that does not pass minimum constraints on to
                // the child.
                MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
                composer.startReplaceableGroup(1376089335);
                // Density and layout direction come from the composition locals in effect here, so
                // the node follows the surrounding screen.
                Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                Objects.requireNonNull(ComposeUiNode.Companion);
                Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                // The content function built from the fill modifier is invoked further down to
                // attach that modifier to the node.
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(fillModifier);
                // If getApplier() is not an Applier, invalidApplier() throws, so nothing below runs
                // in that case.
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                // On first composition a new node is built from the factory; on later passes the
                // node already in this slot is reused.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                composer.disableReusing();
                // Measure policy, density and layout direction are all applied before enableReusing() and
                // before the content lambda is invoked.
                Updater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set(composer, density, ComposeUiNode.Companion.getSetDensity());
                Updater.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                composer.enableReusing();
                // The content function receives the composer wrapped as a skippable updater of the
                // node.
                SkippableUpdater<ComposeUiNode> scope = SkippableUpdaters.SkippableUpdater(composer);
                content.invoke(scope, composer, 0);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-1253629305);
                // labelRes is a string resource id, turned into text through the current context's
                // resources.
                int labelId = settingsScreen.labelRes;
                composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
                Resources resources = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "LocalContext.current.resources");
                // getString throws Resources.NotFoundException if the id has no string.
                String label = resources.getString(labelId);
                Intrinsics.checkNotNullExpressionValue(label, "resources.getString(id)");
                // Only the label is given; every other Text argument is null, zero or false.
                TextKt.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 64, 65534);
                // These four endReplaceableGroup() calls, the endNode() and the endReplaceableGroup()
                // after the branch close the five startReplaceableGroup(...) calls and the
                // startReusableNode() opened in this branch. Each opening needs exactly one close.
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            } else {
                // Every branch calls startReplaceableGroup(...) exactly once, so the shared
                // endReplaceableGroup() below always has a match.
                composer.startReplaceableGroup(-896259661);
            }
            // Closes the group opened by whichever non-trending branch ran.
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
