package unnamed

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * material3's LinearProgressIndicator for Java callers (its JVM names are mangled): the same
 * parameters in the same order, colors as packed longs, the stroke cap by number (0 Butt, 1 Round,
 * 2 Square), the gap in dp.
 */
object MaterialProgress {
    @JvmStatic
    @Composable
    fun linear(
        progress: () -> Float, modifier: Modifier, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
        drawStopIndicator: DrawScope.() -> Unit
    ) {
        LinearProgressIndicator(
            progress, modifier, Color(color.toULong()), Color(trackColor.toULong()), cap(strokeCap), gapSize.dp,
            drawStopIndicator
        )
    }

    /** The bar at [progress] (0 to 1), in [color] (a packed Color; 0 the default). */
    @JvmStatic
    @Composable
    fun linear(progress: Float, modifier: Modifier? = null, color: Long = 0L) {
        if (color == 0L) LinearProgressIndicator({ progress }, modifier ?: Modifier)
        else LinearProgressIndicator({ progress }, modifier ?: Modifier, Color(color.toULong()))
    }

    /** The indeterminate bar. */
    @JvmStatic
    @Composable
    fun linear(modifier: Modifier, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float) {
        LinearProgressIndicator(modifier, Color(color.toULong()), Color(trackColor.toULong()), cap(strokeCap), gapSize.dp)
    }

    private fun cap(n: Int) = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[n]
}
