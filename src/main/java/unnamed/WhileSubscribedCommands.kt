package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

// Starts sharing while anyone is subscribed. Once the last subscriber is gone,
// stops after the timeout, and the replay cache is never reset.
private suspend fun FlowCollector<SharingCommand>.emitSharingCommand(stopTimeoutMs: Long, subscriptionCount: Int) {
    if (subscriptionCount > 0) {
        emit(SharingCommand.START)
        return
    }
    // With no subscribers left, waits out the timeout before stopping.
    delay(stopTimeoutMs)
    emit(SharingCommand.STOP)
    // This suspends for about 292 million years, so the reset below is not reached in practice.
    delay(Long.MAX_VALUE)
    emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
}
