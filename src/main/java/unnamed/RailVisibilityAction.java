/*
 * Writes a visibility flag into the rail's state, so any composable reading railVisible updates.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Live TV shows or hides the rail (kind 10). */
public final class RailVisibilityAction implements Function1 {
    public final MutableState railVisible;
    public final byte kind;

    public RailVisibilityAction(MutableState railVisible, byte kind) {
        this.railVisible = railVisible;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object visible) {
        // The argument must be a Boolean. The kind is not read.
        railVisible.setValue((Boolean) visible);
        return Unit.INSTANCE;
    }
}
