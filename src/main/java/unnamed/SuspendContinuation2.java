package unnamed;

public final class SuspendContinuation2 extends c70 {
    public i33 intRef;
    public Object result;
    public int label;
    public ea2 compositionObserverReference;
    public j33 firstRef;
    public j33 secondRef;

    public SuspendContinuation2(final b70 continuation) {
        super(continuation);
    }

    /**
     * Stores the result before re-entering. The high bit set next tells ea2.i that this is a
     * resumed call, with its state held in these fields.
     */
    @Override
    public final Object w(final Object result) {
        this.result = result;
        // The high bit marks a resumed call for the suspending function.
        this.label |= Integer.MIN_VALUE;
        return ea2.i(null, null, null, null, 0L, this);
    }
}
