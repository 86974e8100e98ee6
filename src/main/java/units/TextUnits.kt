/*
 * getType and getValue split the packed long into its two parts, and toTextUnit joins them back
 * into a TextUnit for ScreenDensity.
 */
package units

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * Reads a Compose TextUnit that Java holds as its packed long: the unit type in bits 32-39, the
 * float value in the low 32 bits.
 */
object TextUnits {
    private const val UNIT_MASK = 0xFFL shl 32

    /**
     * The type stays unshifted in bits 32-39, which is the form toTextUnit hands to TextUnitType.
     */
    @JvmStatic
    fun getType(fontSize: Long): Long = fontSize and UNIT_MASK

    /**
     * The low 32 bits are read as float bits, so 0x3FC00000 gives 1.5f.
     */
    @JvmStatic
    fun getValue(fontSize: Long): Float = Float.fromBits((fontSize and 0xFFFFFFFFL).toInt())

    /** The TextUnit itself, for calls that take one. */
    internal fun toTextUnit(fontSize: Long): TextUnit = TextUnit(getValue(fontSize), TextUnitType(getType(fontSize)))
}
