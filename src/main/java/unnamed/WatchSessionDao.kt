package unnamed

/** watch_sessions: one row per viewing span of a channel, film or episode. */
interface WatchSessionDao {
    suspend fun insert(watchSession: WatchSession): Any?

    suspend fun deleteByType(playlistId: Long, list: List<String>): Any?

    suspend fun deleteForItems(list: List<String>): Any?

    /** Spans of one item type in a playlist that started at or after [startedFrom]. */
    suspend fun getSpans(playlistId: Long, type: String, startedFrom: Long): List<WatchSession>

    suspend fun pruneOlderThan(beforeEpochMs: Long): Int

    suspend fun deleteByPlaylist(playlistId: Long)

    suspend fun getWatchedChannels(playlistId: Long, fromEpochMs: Long, toNow: Boolean): List<String>
}
