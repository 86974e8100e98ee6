// Stand-in for Modifier.size (size-3ABfNKs), which takes a Dp and so cannot be called from Java.
@file:JvmName("SizeModifiers")

package layout

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** [modifier] sized to a square of [size] dp. */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
