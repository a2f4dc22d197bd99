/*
 * Coroutine body with two uses chosen by mode. Mode 0 runs a FlagUpdateTask built from the host,
 * both booleans and the action inside withContext on the given ExecutionContext, and returns its
 * result. Mode 1 first checks that the flag, the condition, enabled and visible are all true. It
 * then clears the flag once 7000 ms of uptime have passed since the start time kept in times[0].
 */
package unnamed

import android.os.SystemClock
import kotlin.coroutines.Continuation

class TimedFlagReset : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Marks that the first step has run, so a resume skips setup and goes straight to the result
     * check or the wait loop.
     */
    @JvmField
    var started = false
    @JvmField
    val mode: Byte
    @JvmField
    val context: Any?
    @JvmField
    val source: Any?
    @JvmField
    val enabled: Boolean
    @JvmField
    val visible: Boolean
    @JvmField
    val state: Any?

    constructor(
        context: ExecutionContext,
        host: HostState,
        enabled: Boolean,
        visible: Boolean,
        action: Action,
        completion: Continuation<*>?
    ) : super(2, completion) {
        mode = 0
        this.context = context
        source = host
        this.enabled = enabled
        this.visible = visible
        state = action
    }

    constructor(
        enabled: Boolean,
        visible: Boolean,
        times: LongArray,
        flag: MutableFlag<Boolean>,
        condition: MutableFlag<Boolean>,
        completion: Continuation<*>?
    ) : super(2, completion) {
        mode = 1
        this.enabled = enabled
        this.visible = visible
        context = times
        source = flag
        state = condition
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope
        return (create(p2 as Continuation<*>, scope) as TimedFlagReset).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        if (mode.toInt() == 0) {
            return TimedFlagReset(
                context as ExecutionContext,
                source as HostState,
                enabled,
                visible,
                state as Action,
                completion
            )
        }
        return TimedFlagReset(
            enabled,
            visible,
            context as LongArray,
            source as MutableFlag<Boolean>,
            state as MutableFlag<Boolean>,
            completion
        )
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
        if (mode.toInt() == 0) {
            if (started) {
                ResultChecks.throwOnFailure(o)
                // After resuming, the value produced by withContext is returned as this body's
                // result.
                return o
            }
            ResultChecks.throwOnFailure(o)
            val task = FlagUpdateTask(source as HostState, enabled, visible, state as Action, null)
            started = true
            return Coroutines.withContext(context as ExecutionContext, task, this)
        }

        val times = context as LongArray
        val flag = source as MutableFlag<Boolean>
        if (started) {
            ResultChecks.throwOnFailure(o)
        } else {
            ResultChecks.throwOnFailure(o)
            FlagSets.values
            // If any of the four checks fails, the body ends without writing times[0] or waiting.
            if (!flag.value || !enabled || !(state as MutableFlag<Boolean>).value || !visible) {
                return Unit
            }
            times[0] = SystemClock.uptimeMillis()
        }
        val resetDelay = 7000L
        // The start time may be pushed forward while waiting, so the remaining time is recomputed each round.
        while (true) {
            // Example: times[0] = 1000 at uptime 5000 leaves 3000 ms. If times[0] has moved to
            // 4000 when that delay ends at 8000, another 3000 ms are waited.
            val remaining = (times[0] + resetDelay) - SystemClock.uptimeMillis()
            if (remaining <= 0L) {
                FlagSets.values
                flag.value = false
                break
            }
            started = true
            // Suspends for the remaining time. The checks made before the loop are not repeated on
            // resume.
            if (DelayUtils.delay(remaining, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
