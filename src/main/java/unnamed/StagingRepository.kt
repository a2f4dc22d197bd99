/*
 * Declares storage for guide programmes and a staging area, grouped by playlist and source ids,
 * with flows over time windows, raw text search, inserts, copies and deletes. Staged rows for a
 * source reach the guide through replaceSourceWithStaged, which runs deleteBySource,
 * copyStagingToGuide, clearStaging, then deleteKeysTakenBy when keys are given.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.flow.Flow

interface StagingRepository {
    fun observeWindow(channelId: String, startTime: Long, endTime: Long): Flow<List<GuideProgramEntity>>

    /** A playlist's programmes that overlap [startTime, endTime) (the live guide's index). */
    fun observeForPlaylist(playlistId: Long, startTime: Long, endTime: Long): Flow<List<GuideProgramEntity>>

    suspend fun keysFromSources(playlistId: Long, sourceIds: List<Long>): List<String>

    fun findTextRaw(query: SupportSQLiteQuery): List<TextSearchResult>

    suspend fun insertAll(items: List<GuideProgramEntity>)

    suspend fun insertStaging(items: List<StagingEntity>)

    suspend fun copyStagingOf(playlistId: Long, sourceId: Long)

    suspend fun deleteKeysTakenBy(playlistId: Long, sourceId: Long, keys: List<Long>)

    suspend fun deleteByPlaylist(playlistId: Long)

    suspend fun deleteBySource(playlistId: Long, sourceId: Long)

    suspend fun copyStagingToGuide(sourceId: Long)

    suspend fun pruneExpired(cutoff: Long)

    suspend fun clearAllStaging()

    suspend fun clearStaging(sourceId: Long)

    suspend fun clearStagingForPlaylist(playlistId: Long)

    suspend fun hasSource(playlistId: Long, sourceId: Long): Boolean

    suspend fun getUpcomingForChannel(playlistId: Long, channelId: String, after: Long, limit: Int): List<GuideProgramEntity>

    suspend fun replaceSourceWithStaged(playlistId: Long, sourceId: Long, keys: List<Long>) {
        // Old guide rows are deleted before the copy, so the source's guide rows afterward are the
        // staged ones, and staging is cleared only after the copy has read it.
        deleteBySource(playlistId, sourceId)

        copyStagingToGuide(sourceId)

        clearStaging(sourceId)

        // An empty key list skips deleteKeysTakenBy entirely.
        if(keys.isNotEmpty()) {
            deleteKeysTakenBy(playlistId, sourceId, keys)
        }
    }
}
