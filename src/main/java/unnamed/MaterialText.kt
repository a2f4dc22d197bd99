package unnamed

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.LocalTextStyle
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
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * material3's Text for Java callers, whose JVM name is mangled (Text.text calls it in the compiled
 * call's shorter form): the same parameters in the same order (colors and text units as their packed longs, the text align and overflow by number, the font style boxed), so
 * the callers' changed and default flags mean what they meant.
 */
object MaterialText {
    @JvmStatic
    @Composable
    fun text(
        text: String, modifier: Modifier? = Modifier, color: Long = 16L, autoSize: TextAutoSize? = null,
        fontSize: Long = 0L, fontStyle: Any? = null, fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null, letterSpacing: Long = 0L, textDecoration: TextDecoration? = null,
        textAlign: Int? = null, lineHeight: Long = 0L, overflow: Int = 1, softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        style: TextStyle? = null
    ) {
        androidx.compose.material3.Text(
            text, modifier ?: Modifier, Color(color.toULong()), autoSize, unit(fontSize), fontStyle as FontStyle?, fontWeight,
            fontFamily, unit(letterSpacing), textDecoration,
            if (textAlign == null) TextAlign.Unspecified else TextAlign.values()[textAlign - 1], unit(lineHeight),
            listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible, TextOverflow.StartEllipsis,
                TextOverflow.MiddleEllipsis)[(overflow - 1).coerceIn(0, 4)],
            softWrap, maxLines, minLines, onTextLayout, style ?: LocalTextStyle.current
        )
    }

    /** n sp as its packed long (unit type 1 in bits 32-39, the value's float bits below), for Java and compiled Kotlin callers. */
    @JvmStatic
    fun sp(n: Int): Long = 0x100000000L or (n.toFloat().toRawBits().toLong() and 0xffffffffL)

    /** A text unit from its packed long: unit type in bits 32-39 (1 sp, 2 em), value in the low 32 bits. */
    fun unit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
        0x100000000L -> Float.fromBits(packed.toInt()).sp
        0x200000000L -> Float.fromBits(packed.toInt()).em
        else -> TextUnit.Unspecified
    }
}
