package unnamed

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

suspend fun MainViewModel.ClearCoroutine(id: Long, doneMessage: String, body: suspend (Long) -> Unit) {
    // Failures from body, other than cancellation, are caught here, logged and shown as a retry
    // message instead of propagating.
    val result = runCatching { body(id) }
    result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
    result.exceptionOrNull()?.let { Log.e("StreamApp", "Clear failed", it) }
    messages.tryEmit(if (result.isFailure) "Couldn't clear. Try again." else doneMessage)
}

/*
 * R8 merged Compose foundation's ContentInViewNode.launchAnimation body (bring-into-view scrolling)
 * into this file; Compose does that work itself and its internals aren't public API:

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

private suspend fun CoroutineScope.animateIntoView(
    node: ScrollIntoViewNode,
    animationState: ScrollAnimationState,
    spec: ScrollIntoViewSpec,
    animationParam: Long
) {
    val requests = node.requests
    var cancellation: CancellationException? = null
    val job = coroutineContext.job
    try {
        node.isAnimating = true
        node.driver.scroll(ScrollPriority.Default) {
            node.runScroll(this, animationState, spec, animationParam, job)
        }
        // Reached only when the scroll ends without throwing.
        requests.resumeAll()
    } catch (e: CancellationException) {
        // Kept so the finally block cancels pending requests with this cause.
        cancellation = e
        throw e
    } finally {
        // Pending requests are cancelled with the cause, or with null after they were resumed
        node.isAnimating = false
        requests.cancelAll(cancellation)
        node.isTrackingFocus = false
    }
}
*/
