package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Focus tile, on a focus change: keeps the focused state, drops a key press begun before focus
// left, and records the tile as the screen's focused one in the focus memory.
public final class FocusLambda implements Function1<FocusState, Unit> {
    public final boolean[] pressedFlag;
    public final Function0<Unit> onLongClick;
    public final String screenKey;
    public final String key;
    public final FocusMemory memory;
    public final MutableState<Boolean> focusedState;

    public FocusLambda(boolean[] pressedFlag, Function0<Unit> onLongClick, String screenKey, String key, FocusMemory memory,
            MutableState<Boolean> focusedState) {
        this.pressedFlag = pressedFlag;
        this.onLongClick = onLongClick;
        this.screenKey = screenKey;
        this.key = key;
        this.memory = memory;
        this.focusedState = focusedState;
    }

    @Override
    public final Unit invoke(FocusState state) {
        boolean focused = state.isFocused();
        this.focusedState.setValue(focused);
        if (!focused) {
            this.pressedFlag[0] = false;
        } else if (this.memory != null && this.screenKey != null && this.key != null) {
            this.memory.focused.put(this.screenKey, this.key);
        }
        return Unit.INSTANCE;
    }
}
