/*
 * Retries a focus request once per frame, up to ten times, while the paging list has items. It
 * stops as soon as the flag is true.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import androidx.paging.compose.LazyPagingItems
import kotlin.coroutines.coroutineContext

class RetryingActionCoroutine(
    private val source: LazyPagingItems<*>,
    private val flag: MutableState<Boolean>,
    private val action: FocusRequester
) {
    suspend fun run() {
        if (source.itemCount == 0) return

        val maxRetries = 10

        repeat(maxRetries) {
            // Wait for the next frame before each attempt.
            withFrameNanos { }
            if (flag.value) return
            // runCatching swallows any exception, so a failed request just waits for the next
            // frame.
            runCatching { action.requestFocus() }
        }
    }
}
