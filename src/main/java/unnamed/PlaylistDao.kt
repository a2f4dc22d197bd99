package unnamed

import kotlinx.coroutines.flow.Flow

/** playlists: one row per provider account or M3U list. */
interface PlaylistDao {
    suspend fun getAll(): List<PlaylistEntity>

    /** Every playlist, again after each change to the table. */
    fun observeAll(): Flow<List<PlaylistEntity>>

    suspend fun getById(id: Long): PlaylistEntity?

    /** Replaces a row with the same id; a new row (id 0) gets the next id, which is returned. */
    suspend fun insert(playlist: PlaylistEntity): Long

    suspend fun deleteById(id: Long)

    /** Makes this playlist the only active one. */
    suspend fun setActive(id: Long)

    /** A finished sync: a null [epgUrl] keeps the stored one; the last error is cleared. */
    suspend fun setSyncResult(
        id: Long,
        epgUrl: String?,
        syncedAtMs: Long,
        epgSyncedAtMs: Long,
        accountStatus: String,
        channelCount: Int,
        vodCount: Int,
        seriesCount: Int
    )

    /** Forgets when the playlist and its guide were synced, so the next check syncs again. */
    suspend fun clearSyncResult(id: Long)

    suspend fun setEpgSyncedAt(id: Long, atMs: Long)

    suspend fun setLastError(id: Long, error: String?)
}
