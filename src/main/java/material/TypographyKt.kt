// Stand-in for the Typography constructor with defaults that this app's Material had, which Java
// cannot call: a style whose bit is set in the mask takes Material's default.
@file:JvmName("TypographyKt")

package material

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/** Typography in [defaultFontFamily]; bit 0 of [mask] stands for the family, bit 1 for h1 ... bit 13 for overline. */
fun Typography(
    defaultFontFamily: FontFamily, h1: TextStyle?, h2: TextStyle?, h3: TextStyle?, h4: TextStyle?, h5: TextStyle?,
    h6: TextStyle?, subtitle1: TextStyle?, subtitle2: TextStyle?, body1: TextStyle?, body2: TextStyle?,
    button: TextStyle?, caption: TextStyle?, overline: TextStyle?, mask: Int,
): Typography {
    // With bit 0 set, the given family is replaced by FontFamily.Default, which is used for both
    // the defaults and the result.
    val family = if (mask and 1 != 0) FontFamily.Default else defaultFontFamily
    // A palette of Material's default styles in that family, read only for the styles that mask
    // asks to default.
    val d = Typography(defaultFontFamily = family)
    // A style whose bit is clear is used as given and must not be null, since !! then throws
    // NullPointerException. For example, mask 8193 (bits 0 and 13) takes the default family and
    // the default overline.
    fun pick(bit: Int, style: TextStyle?, default: TextStyle) = if (mask and (1 shl bit) != 0) default else style!!
    // All fourteen arguments are positional, in the Typography constructor's order: the family
    // first, then h1 to overline.
    return Typography(
        family,
        pick(1, h1, d.h1), pick(2, h2, d.h2), pick(3, h3, d.h3), pick(4, h4, d.h4), pick(5, h5, d.h5),
        pick(6, h6, d.h6), pick(7, subtitle1, d.subtitle1), pick(8, subtitle2, d.subtitle2),
        pick(9, body1, d.body1), pick(10, body2, d.body2), pick(11, button, d.button),
        pick(12, caption, d.caption), pick(13, overline, d.overline),
    )
}
