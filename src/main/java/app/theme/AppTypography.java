package app.theme;

import androidx.compose.ui.platform.FontKt;

import collections.ArraysKt;

import com.velnedex.edm.music.R;

import font.Font;
import font.FontFamily;
import font.FontListFontFamily;
import font.FontWeight;

import material.Typography;

import text.TextStyle;

import unit.TextUnits;

/**
 * Builds the shared font family and typography once. TextStyles also reads the family, so it must
 * be assigned in this block.
 */
public final class AppTypography {
    public static final Typography typography;

    public static final FontFamily productSansFamily;

    static {
        // Twelve fonts, with one upright and one italic per weight. The last Font argument is 1
        // exactly for the italic resources.
        Font[] fonts = new Font[12];
        FontWeight.Companion weights = FontWeight.Companion;
        FontWeight normal = FontWeight.Normal;
        fonts[0] = FontKt.Font(R.font.product_sans_regular, normal, 0);
        FontWeight thin = FontWeight.Thin;
        fonts[1] = FontKt.Font(R.font.product_sans_thin, thin, 0);
        fonts[2] = FontKt.Font(R.font.product_sans_thin_italic, thin, 1);
        FontWeight light = FontWeight.Light;
        fonts[3] = FontKt.Font(R.font.product_sans_light, light, 0);
        fonts[4] = FontKt.Font(R.font.product_sans_light_italic, light, 1);
        fonts[5] = FontKt.Font(R.font.product_sans_italic, normal, 1);
        FontWeight medium = FontWeight.Medium;
        fonts[6] = FontKt.Font(R.font.product_sans_medium, medium, 0);
        fonts[7] = FontKt.Font(R.font.product_sans_medium_italic, medium, 1);
        FontWeight bold = FontWeight.Bold;
        fonts[8] = FontKt.Font(R.font.product_sans_bold, bold, 0);
        fonts[9] = FontKt.Font(R.font.product_sans_bold_italic, bold, 1);
        FontWeight black = FontWeight.Black;
        fonts[10] = FontKt.Font(R.font.product_sans_black, black, 0);
        fonts[11] = FontKt.Font(R.font.product_sans_black_italic, black, 1);
        // Must be assigned before typography, which reads it below.
        productSansFamily = new FontListFontFamily(ArraysKt.asList(fonts));
        // Mask 262137 (0x3FFF9) leaves only bits 1 and 2 clear, so size and weight are used and
        // every other argument takes its default.
        TextStyle h1 = new TextStyle(0L, TextUnits.sp(34), bold, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262137);
        TextStyle h2 = new TextStyle(0L, TextUnits.sp(28), bold, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262137);
        TextStyle h3 = new TextStyle(0L, TextUnits.sp(22), bold, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262137);
        TextStyle h4 = new TextStyle(0L, TextUnits.sp(20), bold, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262137);
        TextStyle h5 = new TextStyle(0L, TextUnits.sp(17), bold, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262137);
        TextStyle body1 = new TextStyle(0L, TextUnits.sp(17), normal, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262137);
        TextStyle body2 = new TextStyle(0L, TextUnits.sp(15), medium, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262137);
        TextStyle caption = new TextStyle(0L, TextUnits.sp(12), normal, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262137);
        TextStyle overline = new TextStyle(0L, TextUnits.sp(11), light, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262137);
        // Mask 2496 sets bits 6, 7, 8 and 11, the null slots, which take library defaults.
        typography = new Typography(AppTypography.productSansFamily, h1, h2, h3, h4, h5, null, null, null, body1, body2, null, caption, overline, 2496);
    }

}
