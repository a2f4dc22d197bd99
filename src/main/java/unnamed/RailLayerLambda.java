/*
 * Serves as a graphicsLayer block that sets the layer's alpha from the State it captured. Because
 * the State is read inside the block, a change reaches the layer when it is next drawn.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The rail's layer (kind 2): its alpha follows the animated railAlpha. */
public final class RailLayerLambda implements Function1 {
    public final State alpha;
    public final byte kind;

    public RailLayerLambda(State alpha, byte kind) {
        this.alpha = alpha;
        this.kind = kind;
    }

    /**
     * The scope must be a GraphicsLayerScope and the State's value a Float. The kind is not read.
     */
    @Override
    public final Object invoke(Object scope) {
        ((GraphicsLayerScope) scope).setAlpha((Float) alpha.getValue());
        return Unit.INSTANCE;
    }
}
