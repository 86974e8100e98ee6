package f

import androidx.compose.ui.graphics.Path
import u0.v_2

/**
 * Creates empty paths.
 */
object f_2 {
    @JvmStatic
    fun y(): v_2 = v_2(Path())
}
