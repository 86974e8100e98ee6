/*
 * Builds the now-playing bar for one TrackModel by emitting layout nodes directly through the
 * Composer. The method first folds per-parameter change information into dirty and skips the whole
 * body when nothing relevant changed, then swaps omitted callbacks for shared no-op objects. A
 * full-width box tinted by the system theme holds an outer row, which holds a weighted inner row
 * (spinning artwork plus a title and subtitle column) and a play/pause icon button. The click
 * handler is remembered and rebuilt only when isPlaying or a callback changes, and a Restart
 * lambda registered at the end reruns the method with the resolved callbacks.
 */
package player;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import animation.AnimationSpecs;

import app.artwork.Artwork;
import app.sync.SyncSettings;
import app.theme.TextStyles;

import material.ColorsGetters;
import material.IconKt;
import material.TextKt;

import app.runtime.LayoutNodeUpdates;
import app.runtime.SkippableUpdaters;
import app.runtime.Updater;

import com.velnedex.common.presentation.model.TrackModel;

import foundation.BackgroundModifiers;

import graphics.ColorCopy;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layout.PaddingModifiers;
import layout.SizeModifiers;

/**
 * Renders the now-playing bar: background box, a row holding artwork plus title and subtitle,
 * and a play/pause button whose icon and action follow isPlaying.
 */
public final class PlayerScreen {

    /**
     * Precondition: song is non-null, or checkNotNullParameter throws. changed packs three bits
     * per parameter from bit 1 upward (song 14, isPlaying 112, onPlay 896, onPause 7168) plus bit
     * 0, and mask marks omitted parameters with 1, 2, 4 and 8 in the same order; 0 for both means
     * every parameter is compared and none is omitted.
     */
    public static final void PlayerContent(final TrackModel song, final boolean isPlaying, Function0<Unit> onPlay, Function0<Unit> onPause, Composer composer, final int changed, final int mask) {
        // dirty collects one result per slot: the low value of a slot (2, 16, 128, 1024) means
        // unchanged, and double it (4, 32, 256, 2048) means changed.
        int dirty = changed;
        int bits;

        Intrinsics.checkNotNullParameter(song, "song");
        Composer restarted = composer.startRestartGroup(-1690843708);
        if ((mask & 1) != 0) {
            // An omitted song sets both low bits, 6; after the 5851 mask only 2 remains, so it
            // reads as unchanged.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // The composer is asked only when the caller left the song slot at zero; otherwise the
            // caller's bits pass through as given.
            dirty = (restarted.changed(song) ? 4 : 2) | changed;
        }
        if ((mask & 2) != 0) {
            // Likewise 48 masks down to 16, the unchanged value for isPlaying.
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restarted.changed(isPlaying) ? 32 : 16;
        }
        // onPlay gets 256 only when it was passed and restarted.changed reports it. Otherwise it gets
        // 128, and onPause below gets 2048 or 1024 the same way.
        if ((changed & 896) == 0) {
            if ((mask & 4) == 0 && restarted.changed(onPlay)) {
                bits = 256;
            } else {
                bits = 128;
            }
            dirty |= bits;
        }
        if ((changed & 7168) == 0) {
            dirty |= (mask & 8) == 0 ? restarted.changed(onPause) ? 2048 : 1024 : 1024;
        }
        // 5851 keeps bit 0 and the 2, 8 and 16 bits of every slot, and 1170 is 2|16|128|1024. The
        // body is skipped only when each slot holds its low value and restarted.getSkipping() is true.
        if ((dirty & 5851) == 1170 && restarted.getSkipping()) {
            // Example: changed and mask both 0 and all four comparisons false give dirty
            // 2|16|128|1024 = 1170, so the previous output is kept and only the restart scope
            // below is updated.
            restarted.skipToGroupEnd();
        } else {
            // Defaults are applied unless bit 0 of changed is set, as on the restart path, and
            // restarted.getDefaultsInvalid() is false.
            if ((changed & 1) == 0 || restarted.getDefaultsInvalid()) {
                restarted.startDefaults();
                if ((mask & 4) != 0) {
                    // Omitted callbacks become shared no-op objects, so the click handler never
                    // has a null action to invoke.
                    onPlay = EmptyAction.INSTANCE;
                }
                if ((mask & 8) != 0) {
                    onPause = EmptyCallback.INSTANCE;
                }
                restarted.endDefaults();
            } else {
                // On a restart the callbacks already hold resolved values, so the defaults group
                // is skipped as a whole.
                restarted.skipCurrentGroup();
            }

            // The transition is created whatever isPlaying is; playback state only decides whether
            // its angle is applied.
            final InfiniteTransition transition = InfiniteTransitionKt.rememberInfiniteTransition(null, restarted, 0, 1);
            // 18000 ms linear from 0 to 360 degrees is one full turn every 18 seconds, 20 degrees
            // per second; after 4.5 s the angle is 90.
            TweenSpec spec = AnimationSpecKt.tween(18000, 0, EasingKt.getLinearEasing());
            final State rotation = InfiniteTransitionKt.animateFloat(transition, 0.0f, 360.0f, AnimationSpecs.InfiniteRepeatableSpec(spec, 1), null, restarted, 4536, 16);

            Modifier.Companion base = Modifier.Companion;
            // The background constant is chosen again on every composition, so a change of system
            // theme shows on the next pass.
            long bgColor = DarkThemeKt.isSystemInDarkTheme(restarted, 0) ? 4280558628L : 4293717228L;
            Modifier root = SizeKt.fillMaxWidth(BackgroundModifiers.background(base, ColorKt.Color(bgColor), RectangleShapeKt.getRectangleShape()), 1.0f);

            // Box expansion begins: this group, the next one and the node started below are
            // closed, in reverse order, by the final endNode and two endReplaceableGroup calls of
            // the else branch.
            restarted.startReplaceableGroup(-1990474327);
            // TopStart alignment with propagateMinConstraints false; the policy is remembered
            // rather than rebuilt each pass.
            MeasurePolicy boxMeasure = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, restarted, 0);
            restarted.startReplaceableGroup(1376089335);
            CompositionLocal<Density> densityLocal = CompositionLocalsKt.getLocalDensity();
            // Density and layout direction come from composition locals and are written onto each
            // node; the same two locals are consumed again for every nested node.
            Density boxDensity = restarted.consume(densityLocal);
            CompositionLocal<LayoutDirection> layoutDirectionLocal = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection boxLayoutDirection = restarted.consume(layoutDirectionLocal);
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // materializerOf turns the modifier into a function that is invoked only after the
            // node exists and its properties are set.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(root);
            // Every layout node here needs restarted.getApplier() to be an Applier. Otherwise
            // invalidApplier() throws.
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // startReusableNode must come before createNode or useNode: while inserting, a new
            // node is built from nodeFactory, otherwise the node from the last composition is used
            // again.
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(nodeFactory);
            } else {
                restarted.useNode();
            }
            restarted.disableReusing();
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The setters write measure policy, density and layout direction onto the node just
            // started, so they must follow createNode or useNode.
            Updater.set(restarted, boxMeasure, setMeasurePolicy);
            Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();
            Updater.set(restarted, boxDensity, setDensity);
            Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
            // The box takes its SkippableUpdater from LayoutNodeUpdates.finishUpdate, given the
            // layout direction and its setter, while the nested nodes below use Updater.set and
            // then SkippableUpdaters.SkippableUpdater.
            SkippableUpdater<ComposeUiNode> boxSkippable = LayoutNodeUpdates.finishUpdate(restarted, boxLayoutDirection, setLayoutDirection, restarted);
            // Applies the root modifier, background and full width, to the box before any child is
            // emitted.
            boxContent.invoke(boxSkippable, restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            restarted.startReplaceableGroup(-1253629305);

            Arrangement arrangements = Arrangement.INSTANCE;
            // The children fill the row by weight, so any arrangement places them alike.
            Arrangement.Horizontal rowArrangement = arrangements.getSpaceBetween();
            // The same 27.3 end padding is reused for the artwork row.
            float endPadding = 27.3f;
            Modifier rowModifier = SizeKt.fillMaxWidth(PaddingModifiers.padding(base, 0.0f, 0.0f, endPadding, 0.0f, 11), 1.0f);
            restarted.startReplaceableGroup(-1989997546);

            Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
            MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(rowArrangement, verticalAlignment, restarted, 0);
            restarted.startReplaceableGroup(1376089335);
            Density rowDensity = restarted.consume(densityLocal);
            LayoutDirection rowLayoutDirection = restarted.consume(layoutDirectionLocal);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(nodeFactory);
            } else {
                restarted.useNode();
            }
            restarted.disableReusing();
            Updater.set(restarted, rowMeasure, setMeasurePolicy);
            Updater.set(restarted, rowDensity, setDensity);
            Updater.set(restarted, rowLayoutDirection, setLayoutDirection);
            restarted.enableReusing();
            SkippableUpdater<ComposeUiNode> rowSkippable = SkippableUpdaters.SkippableUpdater(restarted);
            rowContent.invoke(rowSkippable, restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            restarted.startReplaceableGroup(-326682743);

            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The 12 gap is also the start padding of the text column.
            float gap = 12;
            // Padding is start 15.7, top 12, end 27.3, bottom 11.3. Weight 11 against the button's
            // weight 1 splits the outer row's inner width 11 to 1: with 240 available, this row
            // gets 220 and the button 20.
            Modifier artworkContainer = rowScope.weight(PaddingModifiers.padding(base, 15.7f, gap, endPadding, 11.3f), 11.0f, true);
            restarted.startReplaceableGroup(-1989997546);

            MeasurePolicy artworkRowMeasure = RowKt.rowMeasurePolicy(arrangements.getStart(), verticalAlignment, restarted, 0);
            restarted.startReplaceableGroup(1376089335);
            Density artworkDensity = restarted.consume(densityLocal);
            LayoutDirection artworkLayoutDirection = restarted.consume(layoutDirectionLocal);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> artworkContent = LayoutKt.materializerOf(artworkContainer);
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(nodeFactory);
            } else {
                restarted.useNode();
            }
            restarted.disableReusing();
            Updater.set(restarted, artworkRowMeasure, setMeasurePolicy);
            Updater.set(restarted, artworkDensity, setDensity);
            Updater.set(restarted, artworkLayoutDirection, setLayoutDirection);
            restarted.enableReusing();
            SkippableUpdater<ComposeUiNode> artworkSkippable = SkippableUpdaters.SkippableUpdater(restarted);
            artworkContent.invoke(artworkSkippable, restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            restarted.startReplaceableGroup(-326682743);
            String artworkUrl = song.artwork;

            float artworkSize = 54;
            RoundedCornerShape artworkShape = RoundedCornerShapeKt.getCircleShape();

            // The artwork only spins while the song is playing
            float angle;
            if (isPlaying) {
                // Reading the animated State during composition ties this scope to it, so while
                // playing each animation frame recomposes PlayerContent through the Restart
                // lambda.
                angle = ((Number) rotation.getValue()).floatValue();
            } else {
                angle = 0.0f;
            }
            Modifier artworkModifier;
            // An angle of exactly 0 leaves the modifier as plain base, so a paused song carries no
            // rotate modifier; during playback at, say, 90 degrees, rotate(90) wraps it.
            if (angle != 0.0f) {
                artworkModifier = RotateKt.rotate(base, angle);
            } else {
                artworkModifier = base;
            }
            // The boolean argument is true only when SyncSettings.blurVersion equals the fixed
            // string; Intrinsics.areEqual gives false for a null value.
            Artwork.Image(artworkUrl, artworkSize, artworkModifier, artworkShape, Intrinsics.areEqual(SyncSettings.blurVersion, "1.0.1"), restarted, 48, 0);

            // Start padding of 12 separates the text column from the artwork; the other sides keep
            // their defaults.
            Modifier paddedBase = PaddingModifiers.padding(base, gap, 0.0f, 0.0f, 0.0f, 14);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            // align centres the column vertically inside the artwork row, whose own alignment is
            // top.
            Modifier textModifier = rowScope.align(paddedBase, alignment);
            restarted.startReplaceableGroup(-1113031299);
            MeasurePolicy textMeasure = ColumnKt.columnMeasurePolicy(arrangements.getTop(), Alignment.Companion.getStart(), restarted, 0);
            restarted.startReplaceableGroup(1376089335);
            Density textDensity = restarted.consume(densityLocal);
            LayoutDirection textLayoutDirection = restarted.consume(layoutDirectionLocal);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> textContent = LayoutKt.materializerOf(textModifier);
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(nodeFactory);
            } else {
                restarted.useNode();
            }
            restarted.disableReusing();
            Updater.set(restarted, textMeasure, setMeasurePolicy);
            Updater.set(restarted, textDensity, setDensity);
            Updater.set(restarted, textLayoutDirection, setLayoutDirection);
            restarted.enableReusing();
            SkippableUpdater<ComposeUiNode> textSkippable = SkippableUpdaters.SkippableUpdater(restarted);
            textContent.invoke(textSkippable, restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            restarted.startReplaceableGroup(276693241);
            // The title takes the H5 style of the Typography read from LocalTypography on this
            // pass.
            String title = song.title;
            TextStyle h5Style
                   = restarted.consume(TypographyKt.getLocalTypography()).getH5();
            // onPause may be reassigned in the defaults block, so it is not effectively final;
            // this final copy is what PlayPauseClick captures, as playAction is for onPlay.
            final Function0 pauseAction = onPause;
            TextKt.Text(title, null, 0L, 0L, null, null, null,
                    0L, null, null, 0L, 2, false, 1, null, h5Style, restarted, 0, 3136, 22526);
            String subtitle = song.subtitle;
            // The subtitle colour is the theme's onSurface with a 0.61 alpha, read from
            // LocalColors on each pass.
            long subtitleColor = ColorCopy.copy(ColorsGetters.getOnSurface(restarted.consume(ColorsKt.getLocalColors())), 0.61f, 0.0f, 0.0f, 0.0f, 14);
            TextKt.Text(subtitle, null, subtitleColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false,
                    0, null, TextStyles.labelStyle, restarted, 0, 64, 32762);
            // These closing calls mirror, in reverse, what was opened for the text column and
            // the artwork row. They must change together with those openings.
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();

            // isPlaying is boxed so it goes through changed(Object) like the two callbacks.
            Boolean playingKey = isPlaying;
            restarted.startReplaceableGroup(-3686095);

            // | rather than || makes every changed check run on each pass.
            boolean changedBoolean = restarted.changed(playingKey) | restarted.changed(pauseAction);
            final Function0 playAction = onPlay;
            boolean changedCallback = changedBoolean | restarted.changed(playAction);
            // rememberedValue returns Composer.Companion.getEmpty() on first composition, so a
            // handler is always built then; afterwards it is rebuilt only when one of the three
            // keys changed.
            Object cacheValue = restarted.rememberedValue();
            if (changedCallback || cacheValue == Composer.Companion.getEmpty()) {
                // Pauses while playing, otherwise starts playback
                final class PlayPauseClick extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        (isPlaying ? pauseAction : playAction).invoke();
                        return Unit.INSTANCE;
                    }

                    public PlayPauseClick() {
                        super(0);
                    }
                }
                // The handler captures isPlaying by value, so one kept after isPlaying flips would
                // call the wrong action; that is why isPlaying is a key.
                cacheValue = new PlayPauseClick();
                // Stored so later passes get this exact object back while no key changes.
                restarted.updateRememberedValue(cacheValue);
            }
            restarted.endReplaceableGroup();
            // Icon content for IconButton, called with a composer and its changed bits; it reads
            // the captured isPlaying.
            final class PlayPauseIcon extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer iconComposer = (Composer) composerArg;
                    // & binds tighter than ^, so this holds when changedArg & 11 equals 2. With
                    // changedArg 2 and getSkipping() true, the icon is skipped.
                    if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && iconComposer.getSkipping()) {
                        iconComposer.skipToGroupEnd();
                    } else {
                        int icon;
                        // Each icon branch opens a group with its own key, so switching between
                        // pause and play replaces the painter's slots rather than sharing them;
                        // the single endReplaceableGroup after painterResource closes whichever
                        // was opened.
                        if (isPlaying) {
                            iconComposer.startReplaceableGroup(-1059345729);
                            icon = com.velnedex.edm.music.R.drawable.ic_round_pause_24;
                        } else {
                            iconComposer.startReplaceableGroup(-1059345629);
                            icon = com.velnedex.edm.music.R.drawable.ic_round_play_arrow_24;
                        }
                        Painter painter = PainterResources_androidKt.painterResource(icon, iconComposer, 0);
                        iconComposer.endReplaceableGroup();
                        IconKt.Icon(painter, null, null, 0L, iconComposer, 56, 12);
                    }
                    return Unit.INSTANCE;
                }

                public PlayPauseIcon() {
                    super(2);
                }
            }
            // onClick is the remembered handler; the button is sized 32, centred vertically and
            // claims one weighted share of the row. composableLambda keeps the icon content under
            // a fixed key and gets a fresh PlayPauseIcon each pass, so the icon follows the
            // current isPlaying.
            IconButtonKt.IconButton((Function0) cacheValue, rowScope.weight(rowScope.align(SizeModifiers.size(base, 32), alignment), 1.0f, true), false, null,
                    (Function2) ComposableLambdaKt.composableLambda(restarted, -819890433, true, new PlayPauseIcon()), restarted, 24576, 12);
            // The outer row's groups and node close first, then the box's, each in reverse of how
            // they were opened.
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
        }

        // A restart calls PlayerContent again with the already resolved callbacks and changed | 1,
        // so defaults are not re-applied while getDefaultsInvalid() is false.
        ScopeUpdateScope endRestartGroupScope = restarted.endRestartGroup();
        // A null scope means nothing read here can trigger a restart, so no lambda is registered.
        if (endRestartGroupScope != null) {
            // Final copies of the callbacks as resolved by the defaults block, for capture by
            // Restart.
            final Function0 restartPlay = onPlay;
            final Function0 restartPause = onPause;
            final class Restart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    PlayerScreen.PlayerContent(song, isPlaying, restartPlay, restartPause, nextComposer, changed | 1, mask);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            // The composer calls Restart when this scope is invalidated, for example by the
            // rotation State while playing; it reruns PlayerContent with the same song, isPlaying
            // and mask.
            endRestartGroupScope.updateScope(new Restart());
        }
    }
}
