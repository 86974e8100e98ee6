// Stand-in for CornerRadius.x and CornerRadius.y (getX-impl, getY-impl of a value class, which Java
// cannot call): reads the radii from the packed long.
package geometry

/**
 * The radii of a corner radius packed as a long: x in the upper 32 bits, y in the lower 32.
 */
object CornerRadii {
    /**
     * The unsigned shift brings the upper 32 bits down, and fromBits reads them as an IEEE 754
     * float.
     */
    @JvmStatic
    fun getX(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    /**
     * Example: packed 0x3F80000040000000 gives x 1.0 and y 2.0.
     */
    @JvmStatic
    fun getY(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
