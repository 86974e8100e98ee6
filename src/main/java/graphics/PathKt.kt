// Stand-in for Path.op (op-N5in7k0), which takes a PathOperation and so cannot be called from
// Java: takes the operation as its raw int and hands on to op.
@file:JvmName("PathKt")

package graphics

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation

/**
 * Sets [path] to [path1] and [path2] combined with an operation given as its raw int (0 difference,
 * 1 intersect, 2 union, 3 xor, 4 reverse difference).
 */
fun op(path: Path, path1: Path, path2: Path, operation: Int): Boolean = path.op(path1, path2, when (operation) {
    // Any int outside 0 to 3, such as 4 or -1, falls through to ReverseDifference. The Boolean
    // returned is whatever path.op returns.
    0 -> PathOperation.Difference
    1 -> PathOperation.Intersect
    2 -> PathOperation.Union
    3 -> PathOperation.Xor
    else -> PathOperation.ReverseDifference
})
