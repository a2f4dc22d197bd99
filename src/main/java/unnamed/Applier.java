package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A lambda class by kind. 24, 25 and 26: the Settings update section's buttons while checking,
 * downloading and installing, which do nothing (they are shown disabled).
 */
public final class Applier implements Function0<Unit> {
    public final byte kind;

    public Applier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
