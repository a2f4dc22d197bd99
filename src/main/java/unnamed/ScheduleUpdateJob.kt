package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Under [MainViewModel.mutex], asks the loader's sync for [config]'s data starting from the
 * current state's key while [cycle] is still the loader's epoch, and applies the result
 * if the epoch still matches afterwards.
 */
class ScheduleUpdateJob(
    private val host: MainViewModel,
    private val cycle: Int,
    private val config: PlaylistEntity,
    private val attempts: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runSteps()

    suspend fun runSteps() {
        val loader = host
        loader.mutex.lock()
        try {
            // A changed epoch means this cycle is stale; returning here still unlocks in finally.
            if (cycle != loader.epoch) {
                return
            }
            val key = loader.state.value?.key
            val page = loader.sync.syncPlaylist(config.id, key, attempts, loader.settings.enabled.value)
            // The epoch is checked again after the suspending sync call, so a result for a
            // superseded cycle is never applied.
            if (page != null && cycle == loader.epoch && loader.applyResults) {
                loader.applyPage(page, loader.keepSelection.value)
            }
        } finally {
            loader.mutex.unlock()
        }
    }
}
