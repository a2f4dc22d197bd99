package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Live TV's channel click (kind 0): plays the channel full screen. */
public final class k02 implements Function2 {
    public final byte kind;
    public final Object state;
    public final MainViewModel vm;

    public k02(byte kind, Object state, MainViewModel vm) {
        this.kind = kind;
        this.state = state;
        this.vm = vm;
    }

    @Override
    public final Object invoke(Object channel, Object second) {
        vm.swapChannel((ChannelState) channel, true);
        return Unit.INSTANCE;
    }
}
