package unnamed

import kotlinx.coroutines.flow.Flow

/** epg_sources: a playlist's extra XMLTV guides, imported in sortOrder. */
interface EpgSourceDao {
    suspend fun getById(id: Long): EpgSourceEntity?

    suspend fun getForPlaylist(playlistId: Long): List<EpgSourceEntity>

    fun observeForPlaylist(playlistId: Long): Flow<List<EpgSourceEntity>>

    /** Adds the source after the playlist's others and returns its id. */
    suspend fun insert(source: EpgSourceEntity): Long

    suspend fun setEnabled(id: Long, enabled: Boolean)

    suspend fun update(source: EpgSourceEntity)

    suspend fun updateAll(sources: List<EpgSourceEntity>)

    suspend fun deleteById(id: Long)
}
