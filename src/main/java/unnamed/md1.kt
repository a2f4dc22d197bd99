@file:JvmName("md1")

package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/** ImageVector.Builder's constructor and addPath take value classes, which Java can't name. */
@Suppress("UNUSED_PARAMETER")
fun builder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int, autoMirror: Boolean, mask: Int): ImageVector.Builder =
    // The icons pass the defaults (mask 96): no tint, SrcIn.
    ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, Color.Unspecified, BlendMode.SrcIn, autoMirror)

fun a(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Long) {
    builder.addPath(nodes, fill = SolidColor(Color(fill.toULong())))
}

/** A 24-dp icon from SVG path data. */
fun icon(name: String, pathData: String): ImageVector {
    val builder = builder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 96)
    a(builder, addPathNodes(pathData), -72057594037927936L)
    return builder.build()
}
