package unnamed

import kotlin.coroutines.coroutineContext

class RetryingActionCoroutine(
    private val source: SyncSource,
    private val flag: MutableFlag,
    private val action: Action
) {
    suspend fun run() {
        // With no items, no frame is awaited and the action never runs.
        if (source.itemCount() == 0) return

        val maxRetries = 10

        repeat(maxRetries) {
            // Wait for the next frame before each attempt.
            FrameClocks.of(coroutineContext).withFrame(FrameCallback(13))
            if (flag.value) return
            // Failures are discarded; only the flag ends the loop before all 10 attempts.
            runCatching { action.perform() }
        }
    }
}
