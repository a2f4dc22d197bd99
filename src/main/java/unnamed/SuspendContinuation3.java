/*
 * Continuation for delegate.collect. On resume it saves the result, sets the sign bit of
 * labelBits, and calls collect again with null and itself.
 */
package unnamed;

public final class SuspendContinuation3 extends Continuation2 {
    public final CollectingFlow delegate;
    public Object result;
    public int labelBits;
    public CollectingFlow owner;
    public ValueCollector state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.delegate.collect(null, this);
    }

    public SuspendContinuation3(CollectingFlow collector, Continuation2 completion) {
        super(completion);
        this.delegate = collector;
    }
}
