package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 8: the player panel's dispose effect; leaving the screen reports the overlay as shown
 * (the navigation rail comes back). Kind 9: records whether the panel holds the focus.
 */
public final class StateUpdateLambda implements Function1<Object, Object> {
    public final Object state;
    public final byte kind;

    public StateUpdateLambda(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 8: {
                State handler = (State) state;
                return new DisposableEffectResult() {
                    @Override
                    public void dispose() {
                        ((Function1) handler.getValue()).invoke(Boolean.TRUE);
                    }
                };
            }
            default:
                ((MutableState) state).setValue(((FocusState) arg).getHasFocus());
                return Unit.INSTANCE;
        }
    }
}
