package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Settings' clear actions on the active playlist (ScreenActions 24 to 26, through
 * MainViewModel.clearWithMessage): 0 the favourites, 1 Continue Watching (films' and episodes'
 * positions), 2 Recently Watched (live channels); watch history goes with them.
 */
class ClearTask(private val kind: Byte, completion: Continuation<*>?, private val vm: MainViewModel) : suspend (Long) -> Unit {
    override suspend fun invoke(playlistId: Long) {
        val sync = vm.repository
        when (kind.toInt()) {
            0 -> {
                sync.database.userItemStateDao().clearFavorites(playlistId)
                sync.database.userItemStateDao().deleteEmptyRows()
                vm.favoriteCache.clearAll()
            }
            1 -> PlaylistEntryRefresher(sync, playlistId, listOf("vod", "episode"), 0).refresh()
            else -> PlaylistEntryRefresher(sync, playlistId, listOf("live"), 0).refresh()
        }
    }
}

/** One item's watch history (HistoryCleanupCoroutine.clearTargetHistory): 1 a film's key, 2 a series. */
class ClearHistoryBlock(
    private val syncManager: PlaylistSyncManager, private val key: String, completion: Continuation<*>?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cleanup = HistoryCleanupCoroutine(syncManager, key)
        if (kind == 1) cleanup.clearPlaylistHistory() else cleanup.clearSeriesHistory()
    }
}
