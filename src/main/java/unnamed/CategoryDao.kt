package unnamed

import kotlinx.coroutines.flow.Flow

/** categories: a playlist's channel, film and series groups. */
interface CategoryDao {
    suspend fun insertAll(categories: List<CategoryItem>)

    suspend fun getByPlaylist(playlistId: Long): List<CategoryItem>

    suspend fun deleteByPlaylist(playlistId: Long)

    suspend fun deleteByType(playlistId: Long, type: String)

    suspend fun deleteById(id: String)

    /** The highest sortOrder of a type's categories other than [excludeId], -1 when none. */
    suspend fun maxSortOrder(playlistId: Long, type: String, excludeId: String): Int

    /** Moves the playlist's channels whose category no longer exists into [categoryId]. */
    suspend fun moveOrphanChannels(playlistId: Long, categoryId: String, categoryName: String): Int

    suspend fun anyChannelIn(playlistId: Long, categoryId: String): Boolean

    fun observeWithPrefs(playlistId: Long, type: String): Flow<List<CategoryItem>>

    suspend fun anySeriesIn(playlistId: Long, categoryId: String): Boolean

    suspend fun anyVodIn(playlistId: Long, categoryId: String): Boolean

    suspend fun moveOrphanSeries(playlistId: Long, categoryId: String, categoryName: String): Int

    suspend fun moveOrphanVods(playlistId: Long, categoryId: String, categoryName: String): Int
}
