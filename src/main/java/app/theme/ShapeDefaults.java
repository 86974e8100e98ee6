/*
 * Material Shapes whose small, medium and large corners are rounded by 10, 18 and 24 percent.
 */
package app.theme;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.Shapes;

public final class ShapeDefaults {
    public static final Shapes shapes = new Shapes(RoundedCornerShapeKt.RoundedCornerShape(10), RoundedCornerShapeKt.RoundedCornerShape(18), RoundedCornerShapeKt.RoundedCornerShape(24));

}
