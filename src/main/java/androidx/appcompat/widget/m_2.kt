// Stand-in for Modifier.padding and Modifier.background as R8 named them (padding-qDBjuR0,
// its $default and background-bw27NRU), which take Dp or Color and so cannot be called from Java.
@file:JvmName("m_2")

package androidx.appcompat.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** [modifier] padded by the four sides in dp; a side whose bit is set in [mask] (1 start, 2 top, 4 end, 8 bottom) gets 0. */
fun q2(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = p2(
    modifier,
    if (mask and 1 != 0) 0f else start,
    if (mask and 2 != 0) 0f else top,
    if (mask and 4 != 0) 0f else end,
    if (mask and 8 != 0) 0f else bottom,
)

/** [modifier] padded by the four sides in dp. */
fun p2(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

/** [modifier] with a background of [color] (its raw Long value) in [shape]. */
fun j1(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
