@file:JvmName("IconPaths")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.addPathNodes

/** ImageVector.Builder's addPath takes value classes, which Java can't name (its constructor: MaterialIcons.builder). */
fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Long) {
    builder.addPath(nodes, fill = SolidColor(Color(fill.toULong())))
}

/** A 24-dp icon from SVG path data. */
fun icon(name: String, pathData: String): ImageVector {
    val builder = MaterialIcons.builder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 96)
    addPath(builder, addPathNodes(pathData), -72057594037927936L)
    return builder.build()
}
