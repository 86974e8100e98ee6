package u0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation

/**
 * A Compose Path under the names the Java code calls: n adds a rectangle, g combines two paths
 * with an operation given as its raw int (0 difference, 1 intersect, 2 union, 3 xor, 4 reverse
 * difference) and b resets.
 */
class v_2(private val path: Path) : Path by path {
    fun n(rect: Rect) = path.addRect(rect)

    fun g(path1: Path, path2: Path, operation: Int): Boolean = path.op(path1, path2, when (operation) {
        0 -> PathOperation.Difference
        1 -> PathOperation.Intersect
        2 -> PathOperation.Union
        3 -> PathOperation.Xor
        else -> PathOperation.ReverseDifference
    })

    fun b() = path.reset()
}
