/*
 * Pointer-input coroutine with three behaviours picked by mode. Mode 0 runs
 * GestureDetectors.detect, and mode 1 passes a GestureHandler to DelayUtils.awaitEachGesture. Any
 * other mode builds a chain of handlers and callbacks around the shared state and passes a mode-0
 * PlaybackLoader to awaitEachGesture. Every mode uses the started flag to tell a first run from a
 * resume after its single suspension.
 */
package unnamed

import kotlin.coroutines.Continuation

class RefreshJob(
    @JvmField val holder: PlaylistHolder,
    @JvmField val state: InteractionState,
    b: Continuation<*>?,
    @JvmField val mode: Byte
) : SuspendLambda(2, b), Function2<Any?, Any?, Any?> {

    /**
     * False on the first run. Once it is set, a later invokeSuspend only checks the resumed result
     * and returns Unit.
     */
    @JvmField
    var started = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope
        return (create(p2 as Continuation<*>, scope) as RefreshJob).invokeSuspend(Unit)
    }

    /**
     * The receiver passed as value is not stored. Modes outside 0 and 1 are copied as 2, so mode 7
     * yields mode 2, which takes the same else branch anyway.
     */
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        return when (mode.toInt()) {
            0 -> RefreshJob(holder, state, completion, 0)
            1 -> RefreshJob(holder, state, completion, 1)
            else -> RefreshJob(holder, state, completion, 2)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                if (started) {
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    started = true
                    val outcome = GestureDetectors.detect(holder, state, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                if (started) {
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    started = true
                    val outcome = DelayUtils.awaitEachGesture(holder, GestureHandler(state, null), this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                if (started) {
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    started = true
                    // Every wrapper built here captures the same state. PlaybackLoader receives
                    // them and passes them to handleGesture after each first down.
                    val stateHandler = StateHandler(state, 0)
                    val firstCallback = StateCallback(state, 0)
                    val secondCallback = StateCallback(state, 1)
                    val stateAction = StateAction(state, 15)
                    val wrappedHandler = HandlerWrapper(stateHandler, 3)
                    val wrappedCallback = CallbackWrapper(firstCallback, 15)
                    val constantAction = ConstantAction(19)
                    val outcome = DelayUtils.awaitEachGesture(
                        holder,
                        PlaybackLoader(constantAction, wrappedHandler, stateAction, secondCallback, wrappedCallback, null),
                        this
                    )
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
