/*
 * Builds, once at class load, a font family of twelve bundled font resources and a Material
 * Typography that uses it. The family covers six weights, each with an upright and an italic face.
 * The nine text styles set only size and weight and take their family from the typography's
 * default family argument. TextStyles also reads productSansFamily, so loading TextStyles runs
 * this initializer first.
 */
package app.theme;

import androidx.compose.material.Typography;
import androidx.compose.ui.platform.FontKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.velnedex.edm.music.R;

import kotlin.collections.ArraysKt;

import material.TypographyKt;

import text.TextStyleKt;

public final class AppTypography {
    public static final Typography typography;

    public static final FontFamily productSansFamily;

    static {
        Font[] fonts = new Font[12];
        FontWeight.Companion weights = FontWeight.Companion;
        FontWeight normal = weights.getNormal();
        // The third argument is 0 for upright faces and 1 for italic ones, matching each resource
        // name.
        fonts[0] = FontKt.Font(R.font.product_sans_regular, normal, 0);
        FontWeight thin = weights.getThin();
        fonts[1] = FontKt.Font(R.font.product_sans_thin, thin, 0);
        fonts[2] = FontKt.Font(R.font.product_sans_thin_italic, thin, 1);
        FontWeight light = weights.getLight();
        fonts[3] = FontKt.Font(R.font.product_sans_light, light, 0);
        fonts[4] = FontKt.Font(R.font.product_sans_light_italic, light, 1);
        fonts[5] = FontKt.Font(R.font.product_sans_italic, normal, 1);
        FontWeight medium = weights.getMedium();
        fonts[6] = FontKt.Font(R.font.product_sans_medium, medium, 0);
        fonts[7] = FontKt.Font(R.font.product_sans_medium_italic, medium, 1);
        FontWeight bold = weights.getBold();
        fonts[8] = FontKt.Font(R.font.product_sans_bold, bold, 0);
        fonts[9] = FontKt.Font(R.font.product_sans_bold_italic, bold, 1);
        FontWeight black = weights.getBlack();
        fonts[10] = FontKt.Font(R.font.product_sans_black, black, 0);
        fonts[11] = FontKt.Font(R.font.product_sans_black_italic, black, 1);
        // productSansFamily must be assigned before typography is built below, because that call
        // reads the static field; swapping the order would pass null.
        productSansFamily = FontFamilyKt.FontFamily(ArraysKt.asList(fonts));
        // Heading sizes step down through 34, 28, 22, 20 and 17 sp, all bold; h5 and body1 share
        // 17 sp and differ only in weight.
        TextStyle h1 = TextStyleKt.TextStyle(0L, TextUnitKt.getSp(34), bold, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262137);
        TextStyle h2 = TextStyleKt.TextStyle(0L, TextUnitKt.getSp(28), bold, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262137);
        TextStyle h3 = TextStyleKt.TextStyle(0L, TextUnitKt.getSp(22), bold, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262137);
        TextStyle h4 = TextStyleKt.TextStyle(0L, TextUnitKt.getSp(20), bold, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262137);
        TextStyle h5 = TextStyleKt.TextStyle(0L, TextUnitKt.getSp(17), bold, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262137);
        TextStyle body1 = TextStyleKt.TextStyle(0L, TextUnitKt.getSp(17), normal, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262137);
        TextStyle body2 = TextStyleKt.TextStyle(0L, TextUnitKt.getSp(15), medium, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262137);
        TextStyle caption = TextStyleKt.TextStyle(0L, TextUnitKt.getSp(12), normal, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262137);
        TextStyle overline = TextStyleKt.TextStyle(0L, TextUnitKt.getSp(11), light, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262137);
        // Nulls sit in the slots that get no style here; the family comes first and 2496 is the
        // final int argument.
        typography = TypographyKt.Typography(AppTypography.productSansFamily, h1, h2, h3, h4, h5, null, null, null, body1, body2, null, caption, overline, 2496);
    }

}
