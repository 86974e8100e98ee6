// Stand-in for the onSurface getter of Material's Colors (getOnSurface-0d7_KjU, named so that
// Java cannot call it).
@file:JvmName("ColorsGetters")

package material

import androidx.compose.material.Colors

/** The color of text and icons on a surface, as its raw Long value. */
fun getOnSurface(colors: Colors): Long = colors.onSurface.value.toLong()
