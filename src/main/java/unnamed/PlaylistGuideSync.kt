/*
 * Refreshes the TV guide for one playlist and returns the downloaded program count as a Result,
 * reporting progress through the manager's syncStatus. It loads the playlist, resolves a user
 * agent and picks or derives the guide URL. With no URL it imports only the enabled extra guide
 * sources. Otherwise it downloads the main guide, imports any extra sources, and on success prunes
 * old programs and stamps the sync time.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import unnamed.ErrorMessages.describe as errorMessage
import unnamed.SyncSkippedException as SyncAbortedException
import unnamed.UserAgents.resolve as resolveUserAgent
import unnamed.XtreamParser.Companion.buildXmltvUrl as buildXtreamEpgUrl
import unnamed.XtreamParser.Companion.normalizeServerUrl

class PlaylistGuideSync(
    val provider: PlaylistSyncManager,
    val playlistId: Long,
) : suspend (CoroutineScope) -> Result<Int> {

    override suspend fun invoke(scope: CoroutineScope): Result<Int> {
        val syncStatus = provider.syncStatus
        val database = provider.database
        val playlist = database.playlistDao().getById(playlistId)
            ?: return Result.failure(IllegalStateException("Playlist not found"))

        // The playlist's own user agent is the first argument and the app-wide setting the second.
        val userAgent = resolveUserAgent(
            playlist.userAgent,
            provider.prefs.settings.value.userAgent,
        )
        var epgUrl = playlist.epgUrl
        if (epgUrl.isBlank()) {
            // Xtream playlists can derive their guide URL from the server credentials
            epgUrl = if (playlist.type == "XTREAM") {
                buildXtreamEpgUrl(normalizeServerUrl(playlist.serverUrl), playlist.username, playlist.password)
            } else {
                ""
            }
        }
        // This is computed before branching, so both the no-URL path and the download path know
        // whether to import extra sources; only enabled sources count.
        val hasExtraGuides = database.epgSourceDao().getForPlaylist(playlist.id).any { it.enabled }

        // A URL is still blank here for a non-Xtream playlist with no guide URL, or when the
        // derived Xtream URL is blank.
        if (epgUrl.isBlank()) {
            if (!hasExtraGuides) {
                syncStatus.value = SyncStatus(false, "", "No guide (EPG) URL for this playlist", playlist.id)
                return Result.failure(IllegalStateException("No guide (EPG) URL for this playlist"))
            }
            // Only the extra guide sources can be refreshed for this playlist
            provider.importExtraGuides(playlist)
            database.playlistDao().setEpgSyncedAt(playlist.id, System.currentTimeMillis())
            syncStatus.value = SyncStatus(false, "Extra TV guides updated")
            return Result.success(0)
        }

        // In the nested try, the inner catch resets syncStatus on cancellation. The outer catch
        // then rethrows it, so cancellation never becomes a failure Result.
        val result: Result<Int> = try {
            try {
                Result.success(provider.downloadGuide(playlist.id, epgUrl, userAgent) as Int)
            } catch (e: CancellationException) {
                syncStatus.value = SyncStatus()
                throw e
            }
        } catch (e: SyncAbortedException) {
            // A skipped sync clears the status and counts as success with zero programs, so it
            // skips both the extra-guide import and pruning.
            syncStatus.value = SyncStatus()
            return Result.success(0)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        // Extra guides are imported whether the main download succeeded or failed.
        if (hasExtraGuides) {
            provider.importExtraGuides(playlist)
        }
        result.onSuccess { programCount ->
            // Prune guide data using a six-hour cutoff
            database.epgProgramDao().pruneExpired(System.currentTimeMillis() - 21600000L)
            database.playlistDao().setEpgSyncedAt(playlist.id, System.currentTimeMillis())
            syncStatus.value = SyncStatus(false, "TV Guide updated: $programCount programs")
        }
        result.exceptionOrNull()?.let { error ->
            Log.e("BraviTorSync", "Guide sync failed for " + playlist.name, error)
            // A failure status keeps the playlist id, and the failure is still returned to the
            // caller.
            syncStatus.value = SyncStatus(false, "", "Guide update failed: " + errorMessage(error), playlist.id)
        }
        return result
    }
}
