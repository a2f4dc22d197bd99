package unnamed;

import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/** Kind 0: while the screen holds focus, the route and its saved key are the last entry shown. */
public final class ScreenFocusCallback implements Function1 {
    public final LocalState localState;
    public final String route;
    public final byte kind;

    public ScreenFocusCallback(LocalState localState, String route, byte kind) {
        this.localState = localState;
        this.route = route;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        if (((FocusState) state).getHasFocus()) {
            Object key = localState.savedKeys.get(route);
            localState.lastEntry = new Pair(route, key != null ? key : "");
        }
        return Unit.INSTANCE;
    }
}
