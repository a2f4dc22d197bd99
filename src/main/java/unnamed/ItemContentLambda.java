/*
 * Composable content for one channel row inside its card, handing the programme, the time and the
 * channel to LiveTvContent.ChannelRow.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** A channel row's content inside its card (LiveTvContent.ChannelRow). */
public final class ItemContentLambda implements Function3<Object, Composer, Integer, Unit> {
    public final GuideProgramEntity programme;
    /**
     * Fixed when the lambda is built, so the row draws for that time until a new lambda is made.
     */
    public final long nowMs;
    public final String query;
    public final ChannelState channel;
    public final Function1 onFocusChannel;

    public ItemContentLambda(GuideProgramEntity programme, long nowMs, String query, ChannelState channel, Function1 onFocusChannel) {
        this.programme = programme;
        this.nowMs = nowMs;
        this.query = query;
        this.channel = channel;
        this.onFocusChannel = onFocusChannel;
    }

    @Override
    public final Unit invoke(Object scope, Composer composer, Integer changed) {
        LiveTvContent.ChannelRow(programme, nowMs, channel, composer, 0);
        return Unit.INSTANCE;
    }
}
