/*
 * Continuation state for a suspending call that resumes through ComposeScreenHelpers.awaitStarted.
 */
package unnamed;

public final class SuspendLambdaContinuation extends CheckContinuationParent {
    public LifecycleBase context;
    public Object result;
    public ResultList ref;
    public int label;

    public SuspendLambdaContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before awaitStarted is re-entered with this continuation as
        // its resume state.
        this.label |= Integer.MIN_VALUE;
        return ComposeScreenHelpers.awaitStarted(null, this);
    }
}
