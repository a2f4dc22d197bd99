package unnamed

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The full-screen player's channel stepper (FavoriteActionHandler 4): steps add up in [pendingSteps],
 * [stepJob] (DebounceTask) walks them to the [target] channel, and [settleJob] (TargetTask) plays it
 * once the steps settle. [shown] is the pending flip for the player: `true` while the first steps
 * gather, then the target, which the overlay shows; Back cancels it (MainViewModel.cancelFlip).
 */
class StepDebouncer(@JvmField val vm: MainViewModel) {
    @JvmField val clock = AppClock.now
    @JvmField val scope: CoroutineScope = vm.viewModelScope
    @JvmField var stepJob: Job? = null
    @JvmField var settleJob: Job? = null
    @JvmField var lastStepTime = 0L
    @JvmField var pendingSteps = 0
    @JvmField var target: ChannelState? = null
    @JvmField val shown = MutableStateFlow<Any?>(null)
}

/** The step job: lets quick steps gather, walks them from the target (else the channel playing), then starts the settle job. */
class DebounceTask(kind: Byte, completion: Continuation<*>?, private val stepper: StepDebouncer) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (stepper.shown.value == null) stepper.shown.value = true
        delay(300L)
        while (stepper.pendingSteps != 0) {
            val step = Integer.signum(stepper.pendingSteps)
            stepper.pendingSteps -= step
            val from = stepper.target ?: stepper.vm.currentChannel.value ?: break
            stepper.target = stepper.vm.zapToSelection(from, step) as ChannelState? ?: break
        }
        stepper.pendingSteps = 0
        val target = stepper.target
        stepper.shown.value = target
        if (target == null) return
        stepper.settleJob = stepper.scope.launch(block = TargetTask(stepper, target, null, 12))
    }
}

/** The settle job: once no step came for a while, the target plays (in the full-screen player only). */
class TargetTask(private val stepper: StepDebouncer, private val target: Any?, completion: Continuation<*>?, kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        val channel = target as ChannelState
        val fullScreen = stepper.vm.playerOpen.value
        Log.i("TiviFlip", "settled on ${channel.channel.name}, full screen $fullScreen")
        stepper.target = null
        stepper.shown.value = null
        if (fullScreen) stepper.vm.swapChannel(channel, true)
    }
}
