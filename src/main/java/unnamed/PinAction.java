package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a PIN request runs once unlocked, for requests that need nothing more than the unlock
 * itself (ScreenActions 12 and 13: show locked categories; the unlocked state already shows them).
 */
public final class PinAction implements Function0 {
    public final byte kind;

    public PinAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
