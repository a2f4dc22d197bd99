package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 1: the channel list's side effect: the screen's focus memory points at the playing
 * channel's row ("ch:<id>"), so focus comes back to it.
 */
public final class ChannelGuideFetch implements Function0<Unit> {
    public final String screenKey;
    public final String currentId;
    public final FocusMemory memory;
    public final byte kind;

    public ChannelGuideFetch(String screenKey, String currentId, FocusMemory memory, byte kind) {
        this.screenKey = screenKey;
        this.currentId = currentId;
        this.memory = memory;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        if (memory != null && screenKey != null && currentId != null) {
            memory.focused.put(screenKey, "ch:".concat(currentId));
        }
        return Unit.INSTANCE;
    }
}
