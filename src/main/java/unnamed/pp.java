package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A callback that captures nothing (kind 7: the series list's last focus hook). */
public final class pp implements Function1 {
    public final byte kind;

    public pp(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        return Unit.INSTANCE;
    }
}
