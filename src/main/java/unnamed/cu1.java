package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Callbacks that capture nothing: the rail's focus report (kind 13) and the category lists' focus hooks. */
public final class cu1 implements Function1 {
    public final byte kind;

    public cu1(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        return Unit.INSTANCE;
    }
}
