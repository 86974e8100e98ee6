// Stand-in for Compose's Updater.set (set-impl), a value-class member Java cannot call.
@file:JvmName("Updater")

package app.runtime

import androidx.compose.runtime.Composer

/** Sets [value] on the current node through [block] when the node is new or the value changed. */
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) {
    // A new node always gets the block. Otherwise the block runs only when the value differs by
    // equals from the stored one. The stored value is replaced first, so the next call compares
    // against this value.
    if (composer.inserting || composer.rememberedValue() != value) {
        composer.updateRememberedValue(value)
        composer.apply(value, block)
    }
}
