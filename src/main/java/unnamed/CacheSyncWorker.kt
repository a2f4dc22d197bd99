package unnamed

import kotlin.coroutines.coroutineContext

class CacheSyncWorker(
    private val position: Int,
    private val enabled: Boolean,
    private val resolver: ItemResolver,
    private val store: KeyStore,
    private val shouldReset: Boolean,
    private val config: ConfigStore,
    private val progress: ProgressStore,
    private val tag: String?,
    private val state: LocalState?,
    private val source: String,
    private val entry: CatalogRow,
) {

    suspend fun run() {
        val current = progress.current()
        // -1 means no current position. Earlier positions also stop this worker.
        if (current == -1 || current < position) return
        coroutineContext.frameClock().withFrame(FrameCallback(4))
        if (!enabled) {
            if (shouldReset) {
                // Flag 5 is set only if setting flag 6 fails.
                if (!config.trySet(6, true)) config.trySet(5, true)
                progress.reset(-1)
            }
            return
        }

        // Position is 1-based, so 0 or out of range returns early.
        val item = resolver.cache().getOrNull(position - 1) ?: return
        val cached = store.formatter.format(item) as String? ?: return
        // the lookup is retried once per frame, at most 30 times
        repeat(30) {
            // Without both tag and state the token stays null, so the loop only waits 30 frames.
            val token = if (tag != null && state != null) state.lookup(tag, "$source:${entry.categoryId}:$cached") else null
            if (token != null) {
                try {
                    token.cancel()
                } catch (e: Throwable) {
                    // failures are ignored
                }
                // Returns even when cancel throws.
                return
            }
            coroutineContext.frameClock().withFrame(FrameCallback(5))
        }
    }
}
