/*
 * A focus callback that sets a confirmation flag to false once its target loses focus;
 * DeleteAction's first press sets the same MutableState to true.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfirmAction implements Function1 {
    public final MutableState confirmState;
    public final byte kind;

    public ConfirmAction(MutableState confirmState, byte kind) {
        this.confirmState = confirmState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            default:
                // Kind 16: leaving the Delete button drops a pending "Press again to delete".
                if (!((FocusState) obj).isFocused()) {
                    // Gaining focus changes nothing, so the flag survives moving onto the button.
                    this.confirmState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
        }
    }
}
