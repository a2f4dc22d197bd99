/*
 * Resumes FlowTransform.collect after a suspension: it stores the resume value and calls collect
 * again with itself, so collect continues from the saved label and frame.
 */
package unnamed;

public final class SuspendContinuation extends CheckContinuationParent {
    public FlowFrame frame;
    public Object result;
    public int label;
    public final FlowTransform owner;

    public SuspendContinuation(final FlowTransform FlowTransform$$this_unsafeFlow, final Continuation continuation) {
        super(continuation);
        this.owner = FlowTransform$$this_unsafeFlow;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Stored before re-entry so collect can read the value it resumed with.
        this.result = result;
        // Flags the call as resumed so collect continues from its saved state
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
