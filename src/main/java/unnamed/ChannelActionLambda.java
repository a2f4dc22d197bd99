package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 4: the now-playing card's layer, as opaque as the overlay or the card's own fade, whichever
 * is more. Kind 5: the options dialog's offset change, stored for the channel (minutes).
 */
public final class ChannelActionLambda implements Function1<Object, Unit> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ChannelActionLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object arg) {
        switch (kind) {
            case 4: {
                float overlay = ((Number) ((State) first).getValue()).floatValue();
                float card = ((Number) ((State) second).getValue()).floatValue();
                ((GraphicsLayerScope) arg).setAlpha(Math.max(overlay, card));
                return Unit.INSTANCE;
            }
            default:
                ((Function2) first).invoke(second, arg);
                return Unit.INSTANCE;
        }
    }
}
