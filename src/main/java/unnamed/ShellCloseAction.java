package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 11: the player closes (back to the screen underneath). Kind 10: the update dialog installs
 * the downloaded update and closes.
 */
public final class ShellCloseAction implements Function0 {
    public final MainViewModel vm;
    public final Object first;
    public final Object second;
    public final byte kind;

    public ShellCloseAction(MainViewModel vm, Object first, Object second, byte kind) {
        this.vm = vm;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 11) {
            vm.playerOpen.setValue(Boolean.FALSE);
        } else {
            vm.installUpdate(first);
            ((MutableState) second).setValue(null);
        }
        return Unit.INSTANCE;
    }
}
