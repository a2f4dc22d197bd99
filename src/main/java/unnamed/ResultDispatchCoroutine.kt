/*
 * Launches a press-start block with the timestamp, waits for the session's result, then launches a
 * release block with that result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ResultDispatchCoroutine(
    private val scope: CoroutineScope,
    private val flag: MutableFlag,
    private val handler: Handler2
) {
    suspend fun dispatch(session: Session, timestamp: Timestamp) {
        scope.launch(block = PressStartBlock(flag, timestamp.value, handler, null, 2))

        // The release block is launched only after this returns.
        val released = session.awaitResult()

        scope.launch(block = ReleaseBlock(flag, released, handler, null))
    }
}
