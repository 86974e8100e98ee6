package t0

/**
 * The radii of a corner radius packed as a long: x in the upper 32 bits, y in the lower 32.
 */
object a_2 {
    @JvmStatic
    fun b(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    @JvmStatic
    fun c(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
