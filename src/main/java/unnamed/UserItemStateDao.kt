package unnamed

/** user_item_states: favourite flag, last watched time and resume position per item key. */
interface UserItemStateDao {
    suspend fun get(itemKey: String): UserItemState?

    suspend fun setProgress(itemKey: String, lastWatchedAtMs: Long, positionMs: Long, durationMs: Long)

    suspend fun setLastWatched(itemKey: String, lastWatchedAtMs: Long)

    suspend fun setFavorite(itemKey: String, isFavorite: Boolean)

    suspend fun delete(itemKey: String)

    suspend fun upsert(item: UserItemState)

    /** Zeroes watch progress of a series' episodes; the count of rows changed. */
    suspend fun clearSeriesHistory(seriesId: String): Int

    suspend fun getByPlaylist(playlistId: Long): List<UserItemState>

    suspend fun deleteByPlaylist(playlistId: Long)

    suspend fun deleteEmptyRows()

    suspend fun clearHistory(playlistId: Long, mediaTypes: List<String>)

    suspend fun clearFavorites(playlistId: Long)

    suspend fun clearHistoryOf(itemKeys: List<String>)

    /** Adds a zeroed row for the key unless one exists. */
    suspend fun ensureRow(itemKey: String, playlistId: Long, mediaType: String)
}
