// Stand-in for Modifier.padding (padding-qDBjuR0 and its $default), which takes Dp and so cannot be
// called from Java.
@file:JvmName("PaddingModifiers")

package layout

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** [modifier] padded by the four sides in dp; a side whose bit is set in [mask] (1 start, 2 top, 4 end, 8 bottom) gets 0. */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = padding(
    modifier,
    if (mask and 1 != 0) 0f else start,
    if (mask and 2 != 0) 0f else top,
    if (mask and 4 != 0) 0f else end,
    if (mask and 8 != 0) 0f else bottom,
)

/** [modifier] padded by the four sides in dp. */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))
