/*
 * Clears watch history for the single item or series named by payload through the sync manager's
 * database. For a continue-watching target, it runs a clear-history block on the IO dispatcher
 * using the view model's repository.
 */
package unnamed

import com.bravitor.iptv.data.db.BraviTorDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HistoryCleanupCoroutine(

    private val syncManager: PlaylistSyncManager,
    private val payload: String
){
    /**
     * These database calls run on the caller's context and do not switch dispatchers themselves.
     */
    suspend fun clearPlaylistHistory(  ) {
        val db: BraviTorDatabase = syncManager.database
        db.userItemStateDao().clearHistoryOf(listOf(payload))
        db.watchSessionDao().deleteForItems(listOf(payload))
        // Runs after the clears so that rows they emptied are removed.
        db.userItemStateDao().deleteEmptyRows()
    }
    suspend fun clearSeriesHistory(  ) {
        val db: BraviTorDatabase = syncManager.database
        db.userItemStateDao().clearSeriesHistory(payload)
        db.userItemStateDao().deleteEmptyRows()
    }
    /**
     * A ContinueItem that is neither IdTarget nor SlugTarget matches no branch and clears nothing.
     */
    suspend fun clearTargetHistory( target: ContinueItem, loader: MainViewModel ) {
        // Both kinds of target are cleared on the IO dispatcher.
        when (target) {
            is IdTarget -> withContext(Dispatchers.IO, ClearHistoryBlock(loader.repository, target.id, null, 1))
            is SlugTarget -> withContext(Dispatchers.IO, ClearHistoryBlock(loader.repository, target.seriesId, null, 2))
        }
    }


}
