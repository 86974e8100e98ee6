// The last steps of a layout node's update in inlined Compose code: sets the node's layout
// direction, lets the composer reuse nodes again and wraps the composer for the modifier step.
package app.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutNodeUpdates {
    public static SkippableUpdater<ComposeUiNode> finishUpdate(Composer composer, LayoutDirection layoutDirection,
            Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection, Composer nodeComposer) {
        // Goes through the remembered-value check, so setLayoutDirection runs only for a new node
        // or a changed direction.
        Updater.set(composer, layoutDirection, setLayoutDirection);
        nodeComposer.enableReusing();
        // The same nodeComposer, now with reuse enabled, is handed to the modifier step inside the
        // wrapper.
        return SkippableUpdaters.SkippableUpdater(nodeComposer);
    }
}
