/*
 * Base for coroutines that are also jobs: the constructor attaches the job to the parent found in
 * the given context and stores that context combined with this job. Completion enters through
 * resumeWith, which moves the job to its completing state, and the final state is reported through
 * handleResult to the onCancelled or onCompleted hooks that subclasses override. startCoroutine
 * chooses how the body first runs from the start mode's ordinal.
 */
package unnamed;

public abstract class AbstractCoroutine extends ActiveJob implements Continuation, CompactorResult {
    public final Modifier context;

    public AbstractCoroutine(Modifier parentContext, boolean listenToParent) {
        super(listenToParent);
        // The parent is looked up in the incoming context before this job is added to it, so the
        // job is never attached to itself.
        attachParent((ParentHandle) parentContext.createSpec(SyncHelper.TYPE_27));
        this.context = parentContext.then(this);
    }

    @Override
    public final void dispatch(IllegalStateError illegalStateError) {
        PlaylistUiUtilsKt.handleCoroutineException(this.context, illegalStateError);
    }

    @Override
    public String nameString() {
        return super.nameString();
    }

    @Override
    public final void handleResult(Object obj) {
        if (obj instanceof CompletedExceptionally) {
            CompletedExceptionally completedExceptionally = (CompletedExceptionally) obj;
            // The handled flag is read with a volatile Unsafe read and counts as true for any
            // non-zero value.
            onCancelled(completedExceptionally.cause, UnsafeAccess.UNSAFE.getIntVolatile(completedExceptionally, CompletedExceptionally.handled) != 0);
        } else {
            onCompleted(obj);
        }
    }

    @Override
    public final Modifier getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        // A failed result is wrapped as CompletedExceptionally with handled false; a normal value
        // is passed on unchanged.
        Throwable exception = ResultHelper.exceptionOf(obj);
        Object state = makeCompleting(exception == null ? obj : new CompletedExceptionally(exception, false));
        // When makeCompleting returns the retry marker, afterCompletion is skipped for this call.
        if (state == FlowKt.RETRY_MARKER) {
            return;
        }
        afterCompletion(state);
    }

    public void onCancelled(Throwable th, boolean z) {
    }

    public void onCompleted(Object obj) {
    }

    public final void startCoroutine(CoroutineStart coroutineStart, AbstractCoroutine abstractCoroutine, SuspendFunction suspendFunction) {
        int i = coroutineStart.ordinal();
        Unit unit = Unit.INSTANCE;
        // Ordinal 0 creates the coroutine, intercepts it and resumes it through the cancellable
        // path; a failure is recorded as this job's result and then rethrown to the caller.
        if (i == 0) {
            try {
                CharHelper.resumeCancellable(DbUtils.intercepted(DbUtils.createCoroutine(abstractCoroutine, this, suspendFunction)), unit);
                return;
            } catch (Throwable th) {
                resumeWith(new ObserverWrapper(th));
                throw th;
            }
        }
        // Ordinal 1 falls through every check and does nothing, leaving the body unstarted.
        if (i != 1) {
            if (i != 2) {
                // Any ordinal above 3 fails through ContinuationError.fail.
                if (i != 3) {
                    ContinuationError.fail();
                    return;
                }
                Object result;
                try {
                    Modifier context = this.context;
                    // Ordinal 3 runs the body at once in the calling thread; the thread context is
                    // swapped in first and restored in the finally block even if the body throws.
                    Object oldState = Utils.updateThreadContext(context, null);
                    try {
                        // Lambdas of the SuspendLambdaBase kind must take two arguments and are
                        // invoked directly; other functions go through
                        // createCoroutineUnintercepted.
                        if (suspendFunction instanceof SuspendLambdaBase) {
                            ComposeScreenHelpers.checkFunctionArity(2, suspendFunction);
                            result = suspendFunction.invoke(abstractCoroutine, this);
                        } else {
                            result = DbUtils.createCoroutineUnintercepted(suspendFunction, abstractCoroutine, this);
                        }
                    } finally {
                        Utils.restoreThreadContext(context, oldState);
                    }
                } catch (Throwable th2) {
                    resumeWith(new ObserverWrapper(th2));
                    return;
                }
                // If the body finished without suspending, its value completes the job straight
                // away; a suspended body completes later through resumeWith.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    resumeWith(result);
                }
                return;
            }
            // Ordinal 2 resumes the intercepted coroutine with plain resumeWith rather than the
            // cancellable path used for ordinal 0.
            suspendFunction.getClass();
            DbUtils.intercepted(DbUtils.createCoroutine(abstractCoroutine, this, suspendFunction)).resumeWith(unit);
        }
    }

    @Override
    public final Modifier getCoroutineContext() {
        return this.context;
    }

    @Override
    public final String getCancellationMessage() {
        // For a subclass named LoadJob the message is "LoadJob was cancelled".
        return getClass().getSimpleName().concat(" was cancelled");
    }
}
