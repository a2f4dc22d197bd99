package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.paging.compose.LazyPagingItems
import kotlin.coroutines.coroutineContext

/**
 * A Movies/Series row's effect when its number of cards ([position]) changes: when the focused card ([progress], the
 * row's focused index) is gone, focus moves to the row's last card once it is laid out (the focus memory's target of
 * `source:categoryId:key`), or out of a row left empty (down, else up).
 */
class CacheSyncWorker(
    private val position: Int,
    private val enabled: Boolean,
    private val resolver: LazyPagingItems<Any>,
    private val store: FieldMapper,
    private val shouldReset: Boolean,
    private val config: FocusManager,
    private val progress: MutableIntState,
    private val tag: String?,
    private val state: FocusMemory?,
    private val source: String,
    private val entry: CatalogRow,
) {

    suspend fun run() {
        val current = progress.intValue
        // -1 means no current position. Earlier positions also stop this worker.
        if (current == -1 || current < position) return
        withFrameNanos { }
        if (!enabled) {
            if (shouldReset) {
                // Flag 5 is set only if setting flag 6 fails.
                if (!config.moveFocus(FocusDirection.Down)) config.moveFocus(FocusDirection.Up)
                progress.intValue = -1
            }
            return
        }

        // Position is 1-based, so 0 or out of range returns early.
        val item = resolver.itemSnapshotList.getOrNull(position - 1) ?: return
        val cached = store.keyMapper.invoke(item) as String? ?: return
        // the lookup is retried once per frame, at most 30 times
        repeat(30) {
            // Without both tag and state the token stays null, so the loop only waits 30 frames.
            val token = if (tag != null && state != null) state.targets[tag + "\n" + "$source:${entry.categoryId}:$cached"] else null
            if (token != null) {
                try {
                    token.requestFocus()
                } catch (e: Throwable) {
                    // failures are ignored
                }
                // Returns even when cancel throws.
                return
            }
            withFrameNanos { }
        }
    }
}
