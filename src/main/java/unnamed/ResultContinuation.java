/*
 * Continuation for a suspended collect call. invokeSuspend stores the resumed result, sets label's
 * sign bit, and re-enters RuntimeSupport.collectInternal with itself.
 */
package unnamed;

public final class ResultContinuation extends CheckContinuationParent {

    public int label;
    public Object result;
    public FlowTarget flowCollector;
    public Mapper transform;
    public boolean started;
    public boolean cancelled;

    public ResultContinuation(ContinuationLink continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RuntimeSupport.collectInternal(this, null, false, false, null);
    }
}
