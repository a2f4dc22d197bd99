package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 12: the live playback state derived from the live catalog. Kind 13: closes the exit dialog. */
public final class ShellStateLambda implements Function0 {
    public final State state;
    public final byte kind;

    public ShellStateLambda(State state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 12) {
            return state.getValue();
        }
        ((MutableState) state).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
