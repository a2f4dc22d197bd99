/*
 * Composes the channel dialog's caption line from the entry's channel, falling back to an empty
 * group when the channel has no category name.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 0: the channel dialog's header: the channel's group and number. */
public final class ChannelDialogHeader implements Function2 {
    public final ChannelState entry;
    public final byte kind;

    public ChannelDialogHeader(ChannelState entry, byte kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ItemEntity channel = entry.channel;
        String group = channel.categoryName != null ? channel.categoryName : "";
        // A number above zero is appended after a spaced middle dot, e.g. group "News" with number
        // 5 gives "News  ·  5"; 0 or less shows only the group.
        HomeLayout.caption(channel.channelNumber > 0 ? group + "  \u00b7  " + channel.channelNumber : group, composer, 0);
        return Unit.INSTANCE;
    }
}
