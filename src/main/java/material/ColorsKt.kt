// Stand-in for Material's Colors constructor and lightColors with defaults, which take Color
// values and so cannot be called from Java: take the raw Long values and hand on.
@file:JvmName("ColorsKt")

package material

import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

/** The palette of the twelve colors given, in Colors' order; [marker] is unused. */
fun Colors(
    primary: Long, primaryVariant: Long, secondary: Long, secondaryVariant: Long, background: Long, surface: Long,
    error: Long, onPrimary: Long, onSecondary: Long, onBackground: Long, onSurface: Long, onError: Long,
    isLight: Boolean, @Suppress("UNUSED_PARAMETER") marker: Any?,
): Colors = Colors(
    c(primary), c(primaryVariant), c(secondary), c(secondaryVariant), c(background), c(surface), c(error),
    c(onPrimary), c(onSecondary), c(onBackground), c(onSurface), c(onError), isLight,
)

/** The light palette; a color whose bit (0 for primary ... 11 for onError) is set in [mask] takes Material's default. */
fun lightColors(
    primary: Long, primaryVariant: Long, secondary: Long, secondaryVariant: Long, background: Long, surface: Long,
    error: Long, onPrimary: Long, onSecondary: Long, onBackground: Long, onSurface: Long, onError: Long, mask: Int,
): Colors {
    // The stock light palette, built once per call to supply whichever defaults mask asks for.
    val d = lightColors()
    // Bit n of mask chooses Material's default over the raw value. For example, mask 2049 (bits 0
    // and 11) keeps Material's primary and onError and takes the other ten colors from the longs.
    fun pick(bit: Int, raw: Long, default: Color) = if (mask and (1 shl bit) != 0) default else c(raw)
    // lightColors has no isLight parameter; the palette it returns is always marked light.
    return lightColors(
        pick(0, primary, d.primary), pick(1, primaryVariant, d.primaryVariant), pick(2, secondary, d.secondary),
        pick(3, secondaryVariant, d.secondaryVariant), pick(4, background, d.background), pick(5, surface, d.surface),
        pick(6, error, d.error), pick(7, onPrimary, d.onPrimary), pick(8, onSecondary, d.onSecondary),
        pick(9, onBackground, d.onBackground), pick(10, onSurface, d.onSurface), pick(11, onError, d.onError),
    )
}

/**
 * Reads the long's bits back as the Color's unsigned value with no conversion, so a long taken
 * from Color.value.toLong() gives back the same color.
 */
private fun c(raw: Long) = Color(raw.toULong())
