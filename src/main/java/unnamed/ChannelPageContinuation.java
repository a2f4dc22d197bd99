/*
 * Continuation for ChannelPager.load that holds load's values while it is suspended. When resumed,
 * it stores the incoming result, sets the sign bit of label and calls load again with itself.
 */
package unnamed;

public final class ChannelPageContinuation extends CheckContinuationParent {
    public ChannelPager firstResult;
    public ChannelPage secondResult;
    public hd2 sourceState;
    public Object result;
    public int label;
    public final ChannelPager pager;

    public ChannelPageContinuation(final ChannelPager channelPager, final b70 continuation) {
        super(continuation);
        this.pager = channelPager;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The bitwise OR keeps the lower label bits and only adds the sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.pager.load(null, this);
    }
}
