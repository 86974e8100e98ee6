/*
 * Wraps both longs in TextUnitType and compares them with the value class's equality.
 */
package units

import androidx.compose.ui.unit.TextUnitType

/**
 * Compares Compose TextUnitTypes that Java holds as longs.
 */
object TextUnitTypes {
    @JvmStatic
    fun isSame(type: Long, other: Long): Boolean = TextUnitType(type) == TextUnitType(other)
}
