package app.theme;

import font.FontFamily;
import font.FontWeight;

import text.TextStyle;

import unit.TextUnits;

public final class TextStyles {
    public static final TextStyles INSTANCE = new TextStyles();
    public static final TextStyle titleStyle;

    static {
        // Reading this field initializes AppTypography first, so the family exists before these
        // styles are built.
        FontFamily family = AppTypography.productSansFamily;
        FontWeight.Companion weights = FontWeight.Companion;
        FontWeight medium = FontWeight.Medium;
        long labelSize = TextUnits.sp(11);
        new TextStyle(0L, labelSize, medium, null, null, family, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262105);
        long captionSize = TextUnits.sp(13);
        new TextStyle(0L, captionSize, medium, null, null, family, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262105);
        long titleSize = TextUnits.sp(13);
        // Mask 262105 leaves bits 1, 2 and 5 clear, so size, weight and family are used and the
        // other arguments take defaults.
        titleStyle = new TextStyle(0L, titleSize, medium, null, null, family, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262105);
    }

}
