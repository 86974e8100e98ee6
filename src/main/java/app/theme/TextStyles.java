/*
 * Two extra text styles that, unlike those in AppTypography, set productSansFamily directly. Both
 * use medium weight: labelStyle at 11 sp and titleStyle at 13 sp.
 */
package app.theme;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import text.TextStyleKt;

public final class TextStyles {
    /**
     * INSTANCE gives one shared object; the styles themselves are static fields.
     */
    public static final TextStyles INSTANCE = new TextStyles();
    public static final TextStyle labelStyle;
    public static final TextStyle titleStyle;

    static {
        // Reading this field runs AppTypography's static initializer first, so the family is
        // already built.
        FontFamily family = AppTypography.productSansFamily;
        FontWeight medium = FontWeight.Companion.getMedium();
        long labelSize = TextUnitKt.getSp(11);
        labelStyle = TextStyleKt.TextStyle(0L, labelSize, medium, null, null, family, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262105);
        long captionSize = TextUnitKt.getSp(13);
        TextStyleKt.TextStyle(0L, captionSize, medium, null, null, family, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262105);
        long titleSize = TextUnitKt.getSp(13);
        titleStyle = TextStyleKt.TextStyle(0L, titleSize, medium, null, null, family, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262105);
    }

}
