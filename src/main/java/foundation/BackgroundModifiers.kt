// Stand-in for Modifier.background with a color (background-bw27NRU), which takes a Color and so
// cannot be called from Java.
@file:JvmName("BackgroundModifiers")

package foundation

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** [modifier] with a background of [color] (its raw Long value) in [shape]. */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
