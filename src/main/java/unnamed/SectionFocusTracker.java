/*
 * Focus-change callback for one home section: when the focus state reports focus on the section or
 * any child, it passes the section's key to the list state's onFocused.
 */
package unnamed;

import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 25: records a section as the focused one when focus enters it. */
public final class SectionFocusTracker implements Function1 {
    public final HomeListState state;
    public final String key;
    public final byte kind;

    public SectionFocusTracker(HomeListState state, String key, byte kind) {
        this.state = state;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object focusState) {
        // Losing focus records nothing, so the last focused section stays recorded.
        if (((FocusState) focusState).getHasFocus()) {
            state.onFocused(key);
        }
        return Unit.INSTANCE;
    }
}
