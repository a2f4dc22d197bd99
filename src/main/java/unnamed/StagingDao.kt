package unnamed

/** channel_staging, vod_staging, series_staging: a sync writes there, then copies a playlist's rows in. */
interface StagingDao {
    suspend fun copyChannels(playlistId: Long)

    suspend fun copySeries(playlistId: Long)

    suspend fun copyVods(playlistId: Long)

    suspend fun insertChannels(rows: List<ItemEntity>)

    suspend fun insertVods(rows: List<VodEntry>)

    suspend fun insertSeries(rows: List<SeriesItem>)

    suspend fun clearForPlaylist(playlistId: Long)
}
