package unnamed;

import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function1;

/**
 * The channel list's item keys and content types. Kind 0: the key, "ch:<id>", or the position
 * while the row isn't loaded. Kind 1: the content type, every row a channel.
 */
public final class ChannelKeyLambda implements Function1<Integer, Object> {
    public final LazyPagingItems channels;
    public final byte kind;

    public ChannelKeyLambda(LazyPagingItems channels, byte kind) {
        this.channels = channels;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Integer index) {
        if (kind == 1) {
            return "channel";
        }
        ChannelState channel = (ChannelState) channels.peek(index.intValue());
        return channel != null ? "ch:".concat(channel.channel.id) : index;
    }
}
