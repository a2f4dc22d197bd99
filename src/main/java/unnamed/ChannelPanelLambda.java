package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 10: Back while the overlay is hidden shows it again. Kind 11: closes the channel options dialog. */
public final class ChannelPanelLambda implements Function0<Unit> {
    public final MutableState state;
    public final byte kind;

    public ChannelPanelLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 10:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
