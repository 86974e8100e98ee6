/*
 * Immutable triple of a snapshot mutation policy, a value and a forceUpdate flag. All three fields
 * are final and set only by the constructor.
 */
package app.runtime;

import androidx.compose.runtime.SnapshotMutationPolicy;

public final class KeyedValue<T> {

    public final SnapshotMutationPolicy<T> policy;
    public final T value;
    public final boolean forceUpdate;

    public KeyedValue(SnapshotMutationPolicy<T> snapshotPolicy, T value, boolean forceUpdate) {
        this.policy = snapshotPolicy;
        this.value = value;
        this.forceUpdate = forceUpdate;
    }
}
