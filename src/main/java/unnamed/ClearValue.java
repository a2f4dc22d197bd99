package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Clears a state: kinds 5 and 6 close the channel and Continue Watching dialogs. */
public final class ClearValue implements Function0 {
    public final MutableState state;
    public final byte kind;

    public ClearValue(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
