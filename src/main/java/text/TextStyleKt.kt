// Stand-in for the TextStyle constructor that this app's Compose had (18 values and a mask of
// the defaulted ones), which Java cannot call: takes the raw values and builds the TextStyle.
@file:JvmName("TextStyleKt")

package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit

/**
 * A TextStyle; colors and text units come as their raw Long values, and a value whose bit (0 for
 * color ... 17 for textIndent) is set in [mask] takes its default instead.
 */
fun TextStyle(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Long,
    textDecoration: TextDecoration?, shadow: Shadow?, textAlign: Any?, textDirection: Any?, lineHeight: Long,
    textIndent: TextIndent?, mask: Int,
): TextStyle {
    // A value counts as given when its bit in mask is clear. With mask 6 (bits 1 and 2 set),
    // given(0) is true while given(1) and given(2) are false, so color is kept and fontSize and
    // fontWeight fall back to their defaults.
    fun given(bit: Int) = mask and (1 shl bit) == 0
    // A given color is rebuilt by reading the raw Long as the ULong that Color wraps. A defaulted
    // one becomes Color.Unspecified, and its raw long is ignored.
    fun color(bit: Int, raw: Long) = if (given(bit)) Color(raw.toULong()) else Color.Unspecified
    // A given text unit is converted from its raw Long by material.textUnit. A defaulted one
    // becomes TextUnit.Unspecified, whatever the raw value holds.
    fun unit(bit: Int, raw: Long) = if (given(bit)) material.textUnit(raw) else TextUnit.Unspecified
    // fontStyle, fontSynthesis, baselineShift, textAlign and textDirection arrive as Any? and are
    // cast back, so a value of any other type throws ClassCastException. A defaulted object value
    // becomes null, except textAlign and textDirection, which fall back to their Unspecified
    // constants when they are defaulted or null.
    return TextStyle(
        color = color(0, color),
        fontSize = unit(1, fontSize),
        fontWeight = fontWeight.takeIf { given(2) },
        fontStyle = (fontStyle as FontStyle?).takeIf { given(3) },
        fontSynthesis = (fontSynthesis as FontSynthesis?).takeIf { given(4) },
        fontFamily = fontFamily.takeIf { given(5) },
        fontFeatureSettings = fontFeatureSettings.takeIf { given(6) },
        letterSpacing = unit(7, letterSpacing),
        baselineShift = (baselineShift as BaselineShift?).takeIf { given(8) },
        textGeometricTransform = textGeometricTransform.takeIf { given(9) },
        localeList = localeList.takeIf { given(10) },
        background = color(11, background),
        textDecoration = textDecoration.takeIf { given(12) },
        shadow = shadow.takeIf { given(13) },
        textAlign = (textAlign as TextAlign?)?.takeIf { given(14) } ?: TextAlign.Unspecified,
        textDirection = (textDirection as TextDirection?)?.takeIf { given(15) } ?: TextDirection.Unspecified,
        lineHeight = unit(16, lineHeight),
        textIndent = textIndent.takeIf { given(17) },
    )
}
