package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A row's "See all" card taking focus (kind 10, ProgramCell): no card of the row is focused now. */
public final class DownloadResult implements Function0 {
    public final Object target;
    public final byte kind;

    public DownloadResult(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((MutableIntState) this.target).setIntValue(-1);
        return Unit.INSTANCE;
    }
}
