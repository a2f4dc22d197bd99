package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The channel options dialog's offset buttons: kind 0 "−15 min", kind 1 "+15 min", kind 2
 * "Reset" (back to 0). Kinds 0 and 1 take (offset, onOffsetChange), kind 2 the other way round.
 */
public final class OffsetStep implements Function0<Unit> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public OffsetStep(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0:
            case 1: {
                MutableState offset = (MutableState) first;
                int minutes = ((Number) offset.getValue()).intValue();
                TvGuideScreens.adjustOffset((Function1) second, offset, kind == 0 ? minutes - 15 : minutes + 15);
                return Unit.INSTANCE;
            }
            default:
                TvGuideScreens.adjustOffset((Function1) first, (MutableState) second, 0);
                return Unit.INSTANCE;
        }
    }
}
