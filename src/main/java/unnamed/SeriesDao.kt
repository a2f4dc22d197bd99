package unnamed

import androidx.paging.PagingSource

/** series: the shows of a playlist. */
interface SeriesDao {
    suspend fun countForPlaylist(playlistId: Long): Int

    suspend fun deleteByPlaylist(playlistId: Long)

    suspend fun getByIds(ids: List<Long>): List<SeriesItem>

    fun pagingSource(playlistId: Long, categoryId: String?, favoritesOnly: Boolean, recentFirst: Boolean, query: String, hideAdult: Boolean): PagingSource<Int, SeriesItem>
}
