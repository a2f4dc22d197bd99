/*
 * Continuation for a suspending collect call on the owning transform; it holds the values that
 * must survive a suspension.
 */
package unnamed;

public final class ResumeContinuation extends CheckContinuationParent {
    public Object result;
    public final FlowTransform owner;
    public FlowTransform stepCallback;
    public ResolveState stepState;
    public int savedCount;
    public int savedIndex;
    public int labelState;

    public ResumeContinuation(FlowTransform sourceChecker, Continuation continuation) {
        super(continuation);
        this.owner = sourceChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of the label marks the call as a resumption, so collect continues
        // with this continuation instead of making a new one.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
