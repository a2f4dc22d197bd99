/*
 * Pointer input handler that runs a drag gesture. On each invocation it builds a drag coroutine
 * from the owner, start value and drag handler, an end action from the end handler, and a session
 * over the pointer scope, then awaits a pointer loop that combines them.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final CompactorResult owner;
    public final LazyValue onStart;
    public final Handler2 onDragEvent;
    public final LazyValue onEnd;

    public PointerGestureHandler(CompactorResult compactorResult, LazyValue onStart, Handler2 onDragEvent, LazyValue onEnd) {
        this.owner = compactorResult;
        this.onStart = onStart;
        this.onDragEvent = onDragEvent;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke(PointerScope pointerScope, Continuation continuation) {
        // Built on every invocation, so each pointer input session gets a fresh coroutine and
        // session.
        ResultDispatchCoroutine pointerDragLoop = new ResultDispatchCoroutine(this.owner, this.onStart, this.onDragEvent, (Continuation) null);
        EndAction pointerContextualAction = new EndAction(this.onEnd, (byte) 1);
        GestureConfig defaults = GestureDefaults.DEFAULT;
        Session pointerDragScope = new Session(pointerScope);
        Object awaitInternal = NodeUtils.awaitInternal(new PointerLoop(pointerScope, pointerDragLoop, pointerContextualAction, pointerDragScope, (Continuation) null, (byte) 7), continuation);
        // The suspension marker is returned as is so the caller resumes later; any other result
        // means the loop finished without suspending, and Unit is returned.
        if (awaitInternal == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return awaitInternal;
        }
        return Unit.INSTANCE;
    }
}
