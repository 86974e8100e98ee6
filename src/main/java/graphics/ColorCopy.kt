// Stand-in for Color.copy with default arguments (copy-wmQWz5c$default), which Java cannot call.
@file:JvmName("ColorCopy")

package graphics

import androidx.compose.ui.graphics.Color

/** [color] with the channels whose bit in [mask] is clear (1 alpha, 2 red, 4 green, 8 blue) replaced. */
fun copy(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long {
    // The long holds the Color's own bits, read back as unsigned.
    val c = Color(color.toULong())
    // A set bit keeps c's channel and a clear bit takes the argument. For example, mask 14 keeps
    // red, green and blue and replaces only alpha.
    return c.copy(
        alpha = if (mask and 1 != 0) c.alpha else alpha,
        red = if (mask and 2 != 0) c.red else red,
        green = if (mask and 4 != 0) c.green else green,
        blue = if (mask and 8 != 0) c.blue else blue,
    ).value.toLong()
}
