package unnamed

import androidx.paging.PagingSource
import kotlinx.coroutines.flow.Flow

/** vods: the films of a playlist. [includeLocked] false leaves out films in locked categories; hidden ones never count. */
interface VodDao {
    suspend fun insertAll(items: List<VodEntry>)

    suspend fun countForPlaylist(playlistId: Long): Int

    suspend fun getByIds(ids: List<Long>): List<VodEntry>

    fun observeCount(playlistId: Long, includeLocked: Boolean): Flow<Int>

    fun observeFavoriteCount(playlistId: Long, includeLocked: Boolean): Flow<Int>

    fun observeResumeCount(playlistId: Long, includeLocked: Boolean): Flow<Int>

    suspend fun deleteByPlaylist(playlistId: Long)

    /**
     * A null [categoryId] lists every category but hidden ones (and locked ones with [hideAdult]); [recentFirst] lists
     * only films to resume, the one watched last first.
     */
    fun pagingSource(playlistId: Long, categoryId: String?, favoritesOnly: Boolean, recentFirst: Boolean, query: String, hideAdult: Boolean): PagingSource<Int, VodWithState>

    /** Films with a saved position, the one watched last first. */
    fun observeContinueWatching(playlistId: Long, includeLocked: Boolean, limit: Int): Flow<List<SourceItem>>

    /** The film of this id with its favourite flag and position (none or one). */
    suspend fun getWithState(id: String): List<VodWithState>
}
