package app.runtime;

import androidx.collection.MutableObjectIntMap;
import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A scope with no owner ignores invalidate(), reports isInvalidated() as false, and gets 1 from
 * recordUsage.
 */
public final class RecomposeScope implements androidx.compose.runtime.RecomposeScope, ScopeUpdateScope {

    public RecomposeScope(RecomposeOwner owner) {

        this.owner = owner;
    }

    public int flags;
    public RecomposeOwner owner;
    public Function2<? super Composer, ? super Integer, Unit> content;
    public MutableScatterMap<DerivedState<?>, Object> scopeTable;
    public int changeCount;
    public MutableObjectIntMap<Object> invalidationSet;
    public CompositionRef observer;

    /**
     * Returns {@code true} when this scope has an owner and a composition reference that
     * reports itself valid.
     */
    public final boolean isInvalidated() {
        if (owner != null) {
            if (observer == null ? false : observer.isValid()) {
                return true;
            }
        }
        return false;
    }


    /**
     * Asks the owner to invalidate this scope for {@code value}; a missing owner or a result of
     * 0 is reported as 1.
     */
    public final int recordUsage(Object value) {
        final RecomposeOwner owner = this.owner;
        final int it = owner == null ? 0 : owner.invalidateScope(this, value);
        return it == 0 ? 1 : it;
    }


    @Override
    public final void invalidate() {
        final RecomposeOwner owner = this.owner;
        if (owner != null) {
            owner.invalidateScope(this, null);
        }
    }

    @Override
    public final void updateScope(Function2<? super Composer, ? super Integer, Unit> composable) {
        content = composable;
    }

    /**
     * Only bit 0x20 of flags holds the skipped state, and all other bits are kept.
     */
    public final void setSkipped(final boolean value) {
        this.flags = value ? this.flags | 0x20 : this.flags & ~0x20;
    }
}
