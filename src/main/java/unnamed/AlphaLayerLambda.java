/*
 * Applies an animated alpha to a graphics layer by reading the current value of a State each time
 * the layer block runs.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 1: the overlay panel's layer takes the panel's animated alpha. */
public final class AlphaLayerLambda implements Function1<GraphicsLayerScope, Unit> {
    public final State alpha;
    public final byte kind;

    public AlphaLayerLambda(State alpha, byte kind) {
        this.alpha = alpha;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(GraphicsLayerScope layer) {
        // The State may hold any Number; it is narrowed to float here, and kind is not consulted.
        layer.setAlpha(((Number) alpha.getValue()).floatValue());
        return Unit.INSTANCE;
    }
}
