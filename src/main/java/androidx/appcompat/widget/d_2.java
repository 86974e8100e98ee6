// Project-own R8 outline: the last steps of a layout node's update in inlined Compose code. It sets
// the node's layout direction, lets the composer reuse nodes again and wraps the composer for the
// modifier step.
package androidx.appcompat.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.LayoutDirection;

import app.runtime.Updater;
import app.runtime.SkippableUpdaters;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class d_2 {
    public static SkippableUpdater<ComposeUiNode> c(Composer composer, LayoutDirection layoutDirection,
            Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection, Composer nodeComposer) {
        Updater.set(composer, layoutDirection, setLayoutDirection);
        nodeComposer.enableReusing();
        return SkippableUpdaters.SkippableUpdater(nodeComposer);
    }
}
