package unnamed;

/**
 * Holds one coroutine context and hands back that same instance on every call.
 */
public final class ContextScope implements CompactorResult
{
    public final CoroutineContextHolder context;
    
    public ContextScope(final CoroutineContextHolder context) {
        this.context = context;
    }
    
    @Override
    public final CoroutineContextHolder getCoroutineContext() {
        return this.context;
    }
    
    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ')';
    }
}
