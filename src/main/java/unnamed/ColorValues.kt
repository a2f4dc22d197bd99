package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.State
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * Compose's Color for Java callers, which hold colors as packed longs: Color's members and
 * constructors have JVM names Java can't spell.
 */
object ColorValues {
    @JvmStatic
    fun same(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    /** The color with its alpha replaced (Color.copy(alpha)). */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    @JvmName("box")
    fun box(color: Long): Color? = Color(color.toULong())

    @JvmStatic
    fun unbox(color: Any?): Long = (color as Color).value.toLong()

    @JvmStatic
    fun solidBrush(color: Long): SolidColor = SolidColor(Color(color.toULong()))

    /** material3's contentColorFor: the content color the theme pairs with this container color. */
    @JvmStatic
    @Composable
    fun contentColorFor(containerColor: Long): Long = contentColorFor(Color(containerColor.toULong())).value.toLong()

    /** animateColorAsState, same parameters (the target as its packed long). */
    @JvmStatic
    @Composable
    fun animateColor(
        targetValue: Long, animationSpec: AnimationSpec<Color>? = null, label: String = "ColorAnimation",
        finishedListener: ((Color) -> Unit)? = null
    ): State<Color> = animateColorAsState(Color(targetValue.toULong()), animationSpec ?: spring(), label, finishedListener)
}
