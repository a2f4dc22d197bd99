/*
 * Compose content for the exit dialog: Compose invokes it with a composer and a changed mask, and
 * it draws ShellWidgets.ExitDialog with the stored dismiss and confirm callbacks.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Kind 8: the exit dialog's content (ShellWidgets.ExitDialog). */
public final class ExitDialogContent implements Function2 {
    public final CoroutineScope scope;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final byte kind;

    public ExitDialogContent(CoroutineScope scope, Function0 onDismiss, Function0 onConfirm, byte kind) {
        this.scope = scope;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer arrives untyped through Function2 and is cast back; the changed flags
        // handed on are 0.
        ShellWidgets.ExitDialog(onDismiss, onConfirm, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
