package units

import androidx.compose.ui.unit.Density

/**
 * A Compose Density for Java callers that hold text sizes as packed TextUnit longs.
 */
class ScreenDensity(val density: Density) {
    /** The size in pixels; an sp size follows the density's font scale. */
    fun toPx(fontSize: Long): Float = with(density) { TextUnits.toTextUnit(fontSize).toPx() }
}
