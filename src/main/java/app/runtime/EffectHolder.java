/*
 * Ties a DisposableEffect body to the remember lifecycle. Remembering runs the effect and keeps
 * its result, and forgetting disposes that result once.
 */
package app.runtime;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.RememberObserver;

import kotlin.jvm.functions.Function1;

/**
 * The remembered half of a DisposableEffect: runs the effect when remembered and disposes its
 * result when forgotten.
 */
public final class EffectHolder implements RememberObserver {
    public final Function1<DisposableEffectScope, DisposableEffectResult> effect;
    /**
     * Null before onRemembered and again after onForgotten.
     */
    public DisposableEffectResult onDispose;

    public EffectHolder(Function1<DisposableEffectScope, DisposableEffectResult> effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        onDispose = effect.invoke(new DisposableEffectScope());
    }

    @Override
    public void onForgotten() {
        if (onDispose != null) {
            onDispose.dispose();
        }
        // Cleared so that a later onForgotten has nothing left to dispose.
        onDispose = null;
    }

    /**
     * An abandoned object was never remembered, so onRemembered never ran and there is no result
     * to dispose.
     */
    @Override
    public void onAbandoned() {
    }
}
