/*
 * Rebuilds a Compose Color from the raw bits of its packed long and converts it to a 32-bit ARGB
 * int.
 */
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb as composeToArgb

/**
 * Color conversions for Java callers that hold a Compose Color as its packed long.
 */
object ColorConversions {
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).composeToArgb()
}
