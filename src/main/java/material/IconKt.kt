// Stand-in for Material's Icon for a painter (Icon-ww6aTOc, named so that Java cannot call it):
// takes the raw tint and hands on to Icon.
@file:JvmName("IconKt")

package material

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** Icon; the tint comes as its raw Long value. */
@Composable
fun Icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Long = LocalContentColor.current.copy(alpha = LocalContentAlpha.current).value.toLong(),
) {
    // The tint reaches this call as a Color, so the call resolves to the library Icon and not to
    // this function, whose tint is a Long. The default tint is the current content color at the
    // current content alpha, read in the caller's composition.
    Icon(painter, contentDescription, modifier, Color(tint.toULong()))
}
