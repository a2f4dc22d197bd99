/*
 * Continuation frame for a CoroutineRunner call. When resumed, it stores the delivered result,
 * sets the sign bit of state and calls the owner's run again with itself.
 */
package unnamed;

public final class SuspendWrapper2 extends c70 {
    public final CoroutineRunner owner;
    public int state;
    public Object value;

    public SuspendWrapper2(CoroutineRunner coroutineRunner, b70 continuationParent) {
        super(continuationParent);
        this.owner = coroutineRunner;
    }

    // Re-enters the suspended call with the delivered result
    @Override
    public final Object w(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
