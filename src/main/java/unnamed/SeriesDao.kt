package unnamed

import androidx.paging.PagingSource
import kotlinx.coroutines.flow.Flow

/**
 * series and their episodes. [includeLocked] false leaves out series in locked categories; hidden ones never count.
 */
interface SeriesDao {
    suspend fun insertAll(items: List<SeriesItem>)

    suspend fun getWithState(key: String): SeriesWithState?

    suspend fun idsNamed(playlistId: Long, name: String, categoryName: String): List<String>

    suspend fun namesOf(keys: List<String>): Any?

    suspend fun countForPlaylist(playlistId: Long): Int

    fun observeFavoriteCount(playlistId: Long, includeLocked: Boolean): Flow<Int>

    fun observeCount(playlistId: Long, includeLocked: Boolean): Flow<Int>

    fun pageCategoryWithState(playlistId: Long, categoryId: String, favoritesOnly: Boolean, query: String): PagingSource<Int, SeriesWithState>

    fun pageWithState(playlistId: Long, categoryId: String?, favoritesOnly: Boolean, query: String, includeLocked: Boolean): PagingSource<Int, SeriesWithState>

    suspend fun deleteByPlaylist(playlistId: Long)

    /** All series of the playlist, or one category; [recentFirst] puts the last watched first. */
    fun pagingSource(playlistId: Long, categoryId: String?, favoritesOnly: Boolean, recentFirst: Boolean, query: String, hideAdult: Boolean): PagingSource<Int, SeriesWithState>

    suspend fun getByIds(ids: List<Long>): List<SeriesItem>

    /** The episodes of one series row, by season then episode number. */
    suspend fun getForSeries(seriesId: String): List<EpisodeItem>

    /** Drops the episodes of one series row (before its new list goes in). */
    suspend fun deleteForSeries(seriesId: String)

    suspend fun insertEpisodes(items: List<EpisodeItem>)

    /** Per series the episode watched last, newest first. */
    fun observeLastWatchedPerSeries(playlistId: Long, includeLocked: Boolean, limit: Int): Flow<List<ProgressEntry>>
}
