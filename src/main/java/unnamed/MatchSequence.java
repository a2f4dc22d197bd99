package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A lambda class by kind: the Settings update section's action with its update. 15 passes the
 * info of an UpdateAvailable state (Install), 16 the UpdateInfo it holds (Try again).
 */
public final class MatchSequence implements Function0<Unit> {
    public final Function1 action;
    public final Object value;
    public final byte kind;

    public MatchSequence(Function1 action, Object value, byte kind) {
        this.action = action;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        action.invoke(kind == 15 ? ((UpdateAvailable) value).info : value);
        return Unit.INSTANCE;
    }
}
