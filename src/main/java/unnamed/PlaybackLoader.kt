/*
 * Pointer-gesture coroutine body with two behaviours chosen by mode, which each constructor fixes.
 * Mode 0 waits for the first down in the Initial pass. It then hands that down, with the captured
 * action, wrappers and callbacks, to GestureHandling.handleGesture. Mode 1 starts a press task and
 * waits for a down, consumes it and, for a real handler, launches a press-event task. It then
 * waits for the up in the Main pass, launches a release task and reports the release position.
 * invoke builds a fresh instance through create and runs it, and label, scope and handle carry
 * progress across each suspension.
 */
package unnamed

import kotlin.coroutines.Continuation

class PlaybackLoader : RestrictedLambda, Function2<Any?, Any?, Any?> {

    /**
     * Resume point: 0 before the first run, 1 while waiting for the down, 2 while waiting on the
     * last call. Any other value is rejected in invokeSuspend.
     */
    @JvmField
    var label: Byte = 0
    @JvmField
    var scope: Continuation<*>? = null
    @JvmField
    val mode: Byte
    @JvmField
    var handle: Any? = null
    /**
     * context, target, sink and listener hold different types per mode and are cast back in create
     * and invokeSuspend, so a value stored under the other mode fails with ClassCastException.
     */
    @JvmField
    val context: Any?
    @JvmField
    val target: Callback
    @JvmField
    val sink: Callback
    @JvmField
    val listener: Any?

    constructor(
        action: ConstantAction,
        wrappedHandler: HandlerWrapper,
        stateAction: StateAction,
        callback: StateCallback,
        wrappedCallback: CallbackWrapper,
        completion: Continuation<*>?
    ) : super(completion) {
        mode = 0
        handle = action
        context = wrappedHandler
        target = stateAction
        sink = callback
        listener = wrappedCallback
    }

    constructor(
        taskScope: TaskScope,
        pressHandler: PressHandler,
        offsetCallback: OffsetCallback,
        pressState: PressState,
        completion: Continuation<*>?
    ) : super(completion) {
        mode = 1
        context = taskScope
        target = pressHandler
        sink = offsetCallback
        listener = pressState
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val eventScope = p1 as EventScope
        // The EventScope becomes the new instance's scope, and passing Unit starts it at label 0.
        return (create(p2 as Continuation<*>, eventScope) as PlaybackLoader).invokeSuspend(Unit)
    }

    /**
     * Copies the captured values into a new instance tied to completion, keeping the same mode,
     * and stores value as its scope. The copy's label starts at 0.
     */
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        if (mode.toInt() == 0) {
            val loader = PlaybackLoader(
                handle as ConstantAction,
                context as HandlerWrapper,
                target as StateAction,
                sink as StateCallback,
                listener as CallbackWrapper,
                completion
            )
            loader.scope = value as Continuation<*>?
            return loader
        }
        val loader = PlaybackLoader(
            context as TaskScope,
            target as PressHandler,
            sink as OffsetCallback,
            listener as PressState,
            completion
        )
        loader.scope = value as Continuation<*>?
        return loader
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
        if (mode.toInt() == 0) {
            val eventScope = scope as EventScope?
            val down: Any?
            when (label.toInt()) {
                0 -> {
                    ResultChecks.throwOnFailure(o)
                    scope = eventScope
                    label = 1
                    // If awaitDown returns without suspending, down already holds the change and
                    // control falls through to the handling step.
                    down = PointerGestures.awaitDown(eventScope!!, false, PointerPass.Initial, this)
                    if (down === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    ResultChecks.throwOnFailure(o)
                    down = o
                }
                2 -> {
                    ResultChecks.throwOnFailure(o)
                    return Unit
                }
                else -> {
                    Errors.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            val change = down as PointerChange
            scope = null
            label = 2
            // If handleGesture finishes without suspending, the body ends at once. Otherwise label
            // 2 makes the next resume only check the result and return Unit.
            if (GestureHandling.handleGesture(
                    eventScope!!,
                    change,
                    handle as ConstantAction,
                    context as HandlerWrapper,
                    target as StateAction,
                    sink as StateCallback,
                    listener as CallbackWrapper,
                    this
                ) !== suspended
            ) {
                return Unit
            }
            return suspended
        }

        val taskScope = context as TaskScope
        val pressState = listener as PressState
        val eventScope = scope as EventScope?
        val job: TaskHandle
        val up: Any?
        when (label.toInt()) {
            0, 1 -> {
                val down: Any?
                if (label.toInt() == 0) {
                    ResultChecks.throwOnFailure(o)
                    val pressTask = PressTask(pressState, null, 0)
                    // The press task is started undispatched, so it runs up to its first
                    // suspension before the down wait begins. Its handle is kept so that the
                    // press-event and release tasks are launched after it.
                    job = Coroutines.launch(taskScope, null, StartMode.UNDISPATCHED, pressTask, 1)
                    scope = eventScope
                    handle = job
                    label = 1
                    down = PointerGestures.awaitDownDefault(eventScope!!, this, 3)
                    if (down === suspended) {
                        return suspended
                    }
                } else {
                    job = handle as TaskHandle
                    ResultChecks.throwOnFailure(o)
                    down = o
                }
                val change = down as PointerChange
                change.consume()
                val pressHandler = target as PressHandler
                // A press-event task is launched only when the handler is not the shared no-op
                // press.
                if (pressHandler !== PointerGestures.noOpPress) {
                    PointerGestures.launchAfter(
                        taskScope,
                        job,
                        PressEventTask(pressHandler, pressState, change, null, 4)
                    )
                }
                scope = null
                handle = job
                label = 2
                up = PointerGestures.awaitUp(eventScope!!, PointerPass.Main, this)
                if (up === suspended) {
                    return suspended
                }
            }
            2 -> {
                job = handle as TaskHandle
                ResultChecks.throwOnFailure(o)
                up = o
            }
            else -> {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val release = up as PointerChange?
        if (release == null) {
            PointerGestures.launchAfter(taskScope, job, ReleaseTask(pressState, null, 0))
            return Unit
        }
        release.consume()
        // A real up change is consumed, the release task gets 1, and the callback receives the
        // release position.
        PointerGestures.launchAfter(taskScope, job, ReleaseTask(pressState, null, 1))
        val offsetCallback = sink as OffsetCallback
        val position = release.position
        offsetCallback.onOffset(PointOffset(position))
        return Unit
    }
}
