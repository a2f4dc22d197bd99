package unnamed

import kotlinx.coroutines.flow.Flow

/** vods: the films of a playlist. [includeLocked] false leaves out films in locked categories; hidden ones never count. */
interface VodDao {
    suspend fun insertAll(items: List<VodEntry>)

    suspend fun countForPlaylist(playlistId: Long): Int

    suspend fun getByIds(ids: List<Long>): List<VodEntry>

    fun observeCount(playlistId: Long, includeLocked: Boolean): Flow<Int>

    fun observeFavoriteCount(playlistId: Long, includeLocked: Boolean): Flow<Int>

    fun observeResumeCount(playlistId: Long, includeLocked: Boolean): Flow<Int>
}
