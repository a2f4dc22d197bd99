package unnamed

import androidx.paging.PagingSource
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.flow.Flow

/**
 * Every query except findWithStateRaw, getCategoryRank and getByIds is scoped to one playlistId.
 * showLocked also lists channels of locked categories; hidden categories stay out of the lists.
 */
interface ChannelDao {
    fun findWithStateRaw(query: SupportSQLiteQuery): List<ChannelState>

    fun pageCategoryWithState(playlistId: Long, categoryId: String, name: String): PagingSource<Int, ChannelState>

    fun pageWithState(playlistId: Long, categoryId: String?, favoritesOnly: Boolean, showLocked: Boolean, name: String, sortByRecent: Boolean): PagingSource<Int, ChannelState>

    suspend fun findBackupPool(playlistId: Long, name: String?, epgIds: List<String>, channelIds: List<String>, showLocked: Boolean, limit: Int): List<ChannelState>

    suspend fun getFirstInCategoryAfter(playlistId: Long, categoryId: String, afterSortOrder: Long): ChannelState?

    suspend fun getLastInCategoryBefore(playlistId: Long, categoryId: String, beforeSortOrder: Long): ChannelState?

    fun observeCount(playlistId: Long, showLocked: Boolean): Flow<Int>

    fun observeFavoriteCount(playlistId: Long, showLocked: Boolean): Flow<Int>

    fun observeFavorites(playlistId: Long, showLocked: Boolean): Flow<List<ChannelState>>

    fun observeRecent(playlistId: Long, showLocked: Boolean, limit: Int): Flow<List<ChannelState>>

    fun observeRecentCount(playlistId: Long, showLocked: Boolean): Flow<Int>

    /** The rank of a channel's category (its saved position, else 1000000 + sortOrder); takes a channel id. */
    suspend fun getCategoryRank(channelId: String): Long?

    suspend fun getZapCategories(playlistId: Long, showLocked: Boolean): List<ZapCategory>

    suspend fun getNameRows(playlistId: Long): List<ChannelBasic>

    suspend fun getByIds(ids: List<Long>): List<ChannelState>

    suspend fun insertAll(list: List<ItemEntity>)

    suspend fun countForPlaylist(playlistId: Long): Int

    suspend fun deleteByPlaylist(playlistId: Long)

    suspend fun idsNamed(playlistId: Long, name: String, categoryName: String): List<String>
}
