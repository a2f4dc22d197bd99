package unnamed;

import kotlin.jvm.functions.Function2;

/** Live TV's programme loader (kind 0): the channel's programmes in the guide, for the now-playing card. */
public final class ChannelProgrammesLoader implements Function2 {
    public final byte kind;
    public final Object state;
    public final MainViewModel vm;

    public ChannelProgrammesLoader(byte kind, Object state, MainViewModel vm) {
        this.kind = kind;
        this.state = state;
        this.vm = vm;
    }

    @Override
    public final Object invoke(Object channel, Object second) {
        return vm.programmesFor((ChannelState) channel);
    }
}
