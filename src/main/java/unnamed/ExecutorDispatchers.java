/*
 * Groups a main-looper Handler, a BoundAction bound to this object, and a coroutine scope built on
 * a dispatcher context that wraps the given executor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ExecutorDispatchers {
    /**
     * Because it is tied to the main looper, posts run on the main thread whichever thread builds
     * this.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final BoundAction mainAction = new BoundAction(this, (byte) 1);
    public final ExecutorDispatcher executorDispatcher;
    public final DispatcherContext context;
    public final ContextScope scope;

    public ExecutorDispatchers(Executor executor) {
        ExecutorDispatcher re3Var = new ExecutorDispatcher(executor);
        this.executorDispatcher = re3Var;
        this.context = Layouts.wrap(re3Var);
        Layouts.wrap(new ExecutorDispatcher(executor));
        this.scope = Spacing.createScope(this.context);
    }
}
