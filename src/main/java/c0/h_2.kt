// Stand-in for the getter of Material's Colors that R8 named c() (getOnSurface-0d7_KjU, named so
// that Java cannot call it).
@file:JvmName("h_2")

package c0

import androidx.compose.material.Colors

/** The color of text and icons on a surface, as its raw Long value. */
fun c(colors: Colors): Long = colors.onSurface.value.toLong()
