package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A home row's long-press (Menu) action: kind 0 opens the channel dialog for a channel of the row,
 * kind 1 the Continue Watching dialog.
 */
public final class RowActions implements Function1 {
    public final MutableState pendingAction;
    public final String sectionKey;
    public final byte kind;

    public RowActions(MutableState pendingAction, String sectionKey, byte kind) {
        this.pendingAction = pendingAction;
        this.sectionKey = sectionKey;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        if (kind == 0) {
            pendingAction.setValue(new ChannelAction((ChannelState) item, ListItemKey.keyOf(sectionKey, item, 0)));
        } else {
            pendingAction.setValue(new ContinueAction((ContinueItem) item));
        }
        return Unit.INSTANCE;
    }
}
