// Stand-in for Material's Text as this app's Compose compiled it (Text-fLXpl1I, now hidden and
// named so that Java cannot call it): takes the raw values and hands on to Text.
@file:JvmName("TextKt")

package material

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/** Text; colors and text units come as their raw Long values, overflow as 1 clip, 2 ellipsis, 3 visible. */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = 0L,
    fontStyle: Any? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: Any? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) {
    // Arguments go on in the order of Material's Text, with the literal 1 as minLines. fontStyle
    // and textAlign arrive as Any? and are cast back, so a non-null value of another type throws
    // ClassCastException. Overflow 2 and 3 map as listed, and any other int, including the default
    // 1, clips. Because color is passed on as a Color, the call resolves to the library Text.
    Text(
        text, modifier, Color(color.toULong()), textUnit(fontSize), fontStyle as FontStyle?, fontWeight, fontFamily,
        textUnit(letterSpacing), textDecoration, textAlign as TextAlign?, textUnit(lineHeight),
        when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
        softWrap, maxLines, 1, onTextLayout, style,
    )
}

/** A text unit from its packed form: the unit type in bits 32-39 (0 unspecified), the float value below. */
internal fun textUnit(raw: Long): TextUnit {
    // The mask keeps bits 32 to 39 in place, where TextUnitType takes them. For example, the
    // default 0L has no type and gives TextUnit.Unspecified, so the value from style applies.
    val type = raw and 0xFF00000000L
    // toInt keeps the low 32 bits, which fromBits reads as the float value; bits 40 to 63 play no
    // part.
    return if (type == 0L) TextUnit.Unspecified else TextUnit(Float.fromBits(raw.toInt()), TextUnitType(type))
}
