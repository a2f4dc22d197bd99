/*
 * Coroutine scope that exposes the context given at construction and prints it inside a
 * "CoroutineScope(coroutineContext=...)" label.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ContextScope implements CoroutineScope
{
    public final CoroutineContext context;
    
    public ContextScope(final CoroutineContext context) {
        this.context = context;
    }
    
    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }
    
    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ')';
    }
}
