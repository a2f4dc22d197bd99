/*
 * Continuation that stores the resume result and re-enters its AsyncOperation's run with itself.
 */
package unnamed;

public final class SuspendingCallContinuation extends CheckContinuationParent {
    public Object result;
    public int label;

    public final AsyncOperation owner;

    public SuspendingCallContinuation(AsyncOperation operation, Continuation continuation) {
        super(continuation);
        this.owner = operation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before run is called again with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
