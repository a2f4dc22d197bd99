/*
 * A focus-change callback that marks focus as restored through a shared flag cell.
 */
package unnamed;

import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 4: once the screen holds focus, focus counts as restored. */
public final class FocusRestoredLambda implements Function1 {
    public final boolean[] focusRestored;
    public final byte kind;

    public FocusRestoredLambda(boolean[] focusRestored, byte kind) {
        this.focusRestored = focusRestored;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        // getHasFocus, so focus on any descendant counts too; losing focus never clears the flag.
        if (((FocusState) state).getHasFocus()) {
            focusRestored[0] = true;
        }
        return Unit.INSTANCE;
    }
}
