/*
 * Runs one sync of a stored playlist and reports progress through the manager's shared syncStatus.
 * It looks up the playlist by id, marks the sync as running, hands off to the M3U or Xtream
 * routine by playlist type, then prunes EPG staging data. On cancellation it clears the status and
 * rethrows. A SyncSkippedException clears the status and still returns success. Any other error is
 * logged, saved as the playlist's last error and published in the status, and the call returns a
 * failure Result.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException

class PlaylistSyncJob(private val manager: PlaylistSyncManager, private val playlistId: Long, private val forceSync: Boolean) {
    suspend operator fun invoke(): Result<Unit> {
        val playlist = manager.database.playlistDao().getById(playlistId) ?: return Result.failure(IllegalStateException("Playlist not found"))
        var failure: Throwable? = null
        var errorMessage: String? = null

        manager.syncStatus.value = SyncStatus(isSyncing = true, message = "Syncing ${playlist.name}...")
        try {
            when (playlist.type) {
                "M3U" -> manager.syncM3u(playlist, forceSync)
                "XTREAM" -> manager.syncXtream(playlist, forceSync)
                else -> throw IllegalArgumentException("Unsupported playlist type: ${playlist.type}")
            }

            // The cutoff is six hours before now: 6 * 60 * 60 * 1000 = 21,600,000 ms.
            manager.database.epgStagingDao().pruneExpired(System.currentTimeMillis() - 6 * 60 * 60 * 1000L)
            manager.syncStatus.value = SyncStatus(isSyncing = false, message = "Synced ${playlist.name}")
        } catch (error: CancellationException) {
            manager.syncStatus.value = SyncStatus()
            // The status is cleared first, then the exception is rethrown so cancellation reaches
            // the caller instead of being turned into a failure Result.
            throw error
        } catch (error: SyncSkippedException) {
            // A skipped sync only resets the status and counts as success
            manager.syncStatus.value = SyncStatus()
        } catch (error: Throwable) {
            failure = error
        }

        if (failure != null) {
            // Log only scheme and host of the playlist URL
            val safeUrl = playlist.serverUrl.let { url ->
                val schemeEnd = url.indexOf("://")
                if (schemeEnd < 0) url.substringBefore('?')
                else url.indexOf('/', startIndex = schemeEnd + 3).let { idx ->
                    if (idx < 0) url.substringBefore('?') else url.substring(0, idx) + "/…"
                }
            }
            Log.e("BraviTorSync", "Sync failed for ${playlist.name} ($safeUrl)", failure)
            errorMessage = failure.toErrorMessage()
            manager.database.playlistDao().setLastError(playlist.id, errorMessage)
            manager.syncStatus.value = SyncStatus(isSyncing = false, message = "", error = errorMessage, playlist.id)
            return Result.failure(failure)
        }

        return Result.success(Unit)
    }
}
