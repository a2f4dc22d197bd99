package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * material3's Icon for Java callers (its JVM name is mangled; same parameters, the tint as its packed
 * long), and the icons the tree draws without art: plain placeholder shapes.
 */
object MaterialIcons {
    @JvmStatic
    @Composable
    fun icon(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier,
        tint: Long = LocalContentColor.current.value.toLong()
    ) {
        androidx.compose.material3.Icon(imageVector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
    }

    /**
     * ImageVector.Builder as compiled code makes it (sizes in dp): the callers leave the tint and its
     * blend mode at their defaults (defaults bits 5 and 6), as here.
     */
    @JvmStatic
    fun builder(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int
    ): ImageVector.Builder =
        ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    private var placeholderIcon: ImageVector? = null
    private var loadingIcon: ImageVector? = null

    /** A plain placeholder: a filled rounded square. */
    @JvmStatic
    fun placeholder(): ImageVector = placeholderIcon ?: shape("Placeholder") {
        moveTo(6f, 4f); lineTo(18f, 4f); lineTo(20f, 6f); lineTo(20f, 18f); lineTo(18f, 20f)
        lineTo(6f, 20f); lineTo(4f, 18f); lineTo(4f, 6f); close()
    }.also { placeholderIcon = it }

    /** A plain placeholder for the loading state: a ring. */
    @JvmStatic
    fun loadingIcon(): ImageVector = loadingIcon ?: shape("Loading") {
        moveTo(12f, 2f); arcToRelative(10f, 10f, 0f, true, true, 0f, 20f); arcToRelative(10f, 10f, 0f, true, true, 0f, -20f)
        close(); moveTo(12f, 5f); arcToRelative(7f, 7f, 0f, true, false, 0f, 14f); arcToRelative(7f, 7f, 0f, true, false, 0f, -14f)
        close()
    }.also { loadingIcon = it }

    private fun shape(name: String, body: androidx.compose.ui.graphics.vector.PathBuilder.() -> Unit): ImageVector =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).apply {
            path(fill = SolidColor(Color.Black), pathBuilder = body)
        }.build()
}
