/*
 * Wraps a one-argument action and its channel as a no-argument click callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Kind 6: the channel options dialog's favourite button; hands the channel to the toggle. */
public final class ChannelPlayerLambda implements Function0<Unit> {
    public final Function1 action;
    public final ChannelState channel;
    public final byte kind;

    public ChannelPlayerLambda(Function1 action, ChannelState channel, byte kind) {
        this.action = action;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            default:
                // Every kind hands the captured channel to the action; the action's result is
                // dropped and Unit returned.
                action.invoke(channel);
                return Unit.INSTANCE;
        }
    }
}
