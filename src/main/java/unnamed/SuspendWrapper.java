/*
 * Resumption frame for CoroutineRunner.run: it stores the resumed value and re-enters run with
 * itself as the continuation.
 */
package unnamed;

public final class SuspendWrapper extends CheckContinuationParent {
    public int label;
    public final CoroutineRunner owner;

    public SuspendWrapper(CoroutineRunner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public Object lastSuspendPoint;

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastSuspendPoint = result;
        // The sign bit flags the call as a resumption, as in Kotlin suspend functions; the lower
        // bits keep the state index.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
