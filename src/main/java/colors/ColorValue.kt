/*
 * Exposes Compose's unspecified color as a raw long in a static field, computed once when the
 * class loads.
 */
package colors

import androidx.compose.ui.graphics.Color

/**
 * The packed value of Compose's Color.Unspecified, for Java callers that hold colors as longs.
 */
class ColorValue {
    companion object {
        @JvmField
        val UNSPECIFIED: Long = Color.Unspecified.value.toLong()
    }
}
