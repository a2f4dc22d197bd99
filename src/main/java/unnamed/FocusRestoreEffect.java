/*
 * A suspending effect body that carries what the shell's focus restore needs (the route, the
 * initial focus key, the saved keys in localState, the column count, the restored and restoring
 * flags, the focus manager and whether the player is open) and passes itself to
 * ShellEffects.restoreFocus when it runs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Restores focus when the route changes or the player closes (see ShellEffects.restoreFocus). */
public final class FocusRestoreEffect implements Function2 {
    public final String initialFocusKey;
    public final String route;
    public final int[] columnCount;
    public final LocalState localState;
    /**
     * A cell held by reference, so a write to index 0 made by another lambda is seen by the
     * restore.
     */
    public final boolean[] focusRestored;
    public final MutableState restoringFocus;
    public final FocusManager focusManager;
    public final State playerOpen;
    public final CoroutineScope scope;
    public final Object continuation;

    public FocusRestoreEffect(String initialFocusKey, String route, int[] columnCount, LocalState localState, boolean[] focusRestored, MutableState restoringFocus, FocusManager focusManager, State playerOpen, CoroutineScope scope, Object continuation) {
        this.initialFocusKey = initialFocusKey;
        this.route = route;
        this.columnCount = columnCount;
        this.localState = localState;
        this.focusRestored = focusRestored;
        this.restoringFocus = restoringFocus;
        this.focusManager = focusManager;
        this.playerOpen = playerOpen;
        this.scope = scope;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The continuation is cast so restoreFocus can suspend and resume this effect's coroutine.
        return ShellEffects.restoreFocus(this, (Continuation) continuation);
    }
}
