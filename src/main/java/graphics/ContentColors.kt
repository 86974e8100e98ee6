// Stand-in for Color.Black and Color.White as the app's Compose exposed them to Java (the getters
// now carry names Java cannot call): their raw Long values.
package graphics

import androidx.compose.ui.graphics.Color

class ContentColors {
    companion object {
        @JvmField val Black: Long = Color.Black.value.toLong()

        @JvmField val White: Long = Color.White.value.toLong()
    }
}
