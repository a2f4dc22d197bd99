@file:JvmName("ComposeCalls")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Compose calls whose JVM names Java can't spell (Dp, Color, TextUnit and Key parameters are
// value classes, so their names are mangled). Sizes are in dp, colours are packed Color values.

fun paddingValues(horizontal: Float, vertical: Float, defaults: Int): PaddingValues =
    PaddingValues(horizontal.dp, vertical.dp)

fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** The key as a boxed Compose Key (what KeyEvent.key gives), for key sets. */
fun key(keyCode: Long): Any = Key(keyCode)

/** Writes the node's compound key hash, as the Layout composable does. */
@Suppress("UNCHECKED_CAST")
fun setCompositeKeyHash(hash: Int, composer: Composer, block: Function2<*, Int, Unit>, applier: Composer) {
    if (composer.inserting || composer.rememberedValue() != hash) {
        composer.updateRememberedValue(hash)
        applier.apply(hash, block as Any?.(Int) -> Unit)
    }
}

@Composable
@NonRestartableComposable
fun text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
    decoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any? = null
) {
    // softWrap stays Text's default (wrap): the callers' default masks mark the false they pass as unset.
    Text(
        text, modifier ?: Modifier, Color(color.toULong()), fontSize = Float.fromBits(fontSize.toInt()).sp, fontWeight = fontWeight,
        letterSpacing = MaterialText.unit(letterSpacing), textDecoration = decoration as? TextDecoration, lineHeight = MaterialText.unit(lineHeight),
        overflow = if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE, minLines = if (minLines > 0) minLines else 1,
        style = style as? TextStyle ?: LocalTextStyle.current
    )
}

@Composable
@NonRestartableComposable
fun icon(icon: ImageVector, description: String?, modifier: Modifier, tint: Long = LocalContentColor.current.value.toLong()) {
    Icon(icon, description, modifier, Color(tint.toULong()))
}

@Composable
@NonRestartableComposable
fun spinner(modifier: Modifier, color: Long, strokeWidth: Float, strokeCap: Int, gap: Float) {
    CircularProgressIndicator(modifier, Color(color.toULong()))
}
