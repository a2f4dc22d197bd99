/*
 * Fills a tile's draw area with a Shape's outline in the color a State currently holds.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Focus tile's background: the shape's outline filled with the animated color. */
class BackgroundLambda(@JvmField val shape: Shape, @JvmField val color: State<Color>, @JvmField val kind: Byte) :
    (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // The outline is rebuilt on each draw from the current size and layout direction.
        scope.drawOutline(shape.createOutline(scope.size, scope.layoutDirection, scope), color.value)
    }
}
