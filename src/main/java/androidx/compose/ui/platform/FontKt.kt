// Stand-in for Compose's Font(resId, weight, style) (Font-RetOiIg, hidden now and taking a
// FontStyle, so Java cannot call it).
@file:JvmName("FontKt")

package androidx.compose.ui.platform

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/** The font resource [resId] of [weight]; [style] is 0 for upright and 1 for italic. */
fun Font(resId: Int, weight: FontWeight, style: Int): Font = Font(resId, weight, FontStyle(style))
