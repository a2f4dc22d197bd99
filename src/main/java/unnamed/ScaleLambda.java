/*
 * Graphics-layer block that copies one float state into both scale axes, so the layer grows and
 * shrinks evenly.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Focus tile's graphics layer: both scales follow the animated scale.
public final class ScaleLambda implements Function1<GraphicsLayerScope, Unit> {
    public final State<Float> scale;
    public final byte kind;

    public ScaleLambda(State<Float> scale, byte kind) {
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(GraphicsLayerScope layer) {
        // The state is read inside the layer block, so each new value redraws the layer; a value
        // of 1.1, for example, enlarges both axes by ten percent.
        float value = this.scale.getValue();
        layer.setScaleX(value);
        layer.setScaleY(value);
        return Unit.INSTANCE;
    }
}
