package unnamed

/** channel_staging, vod_staging, series_staging: a sync writes there, then copies a playlist's rows in. */
interface StagingDao {
    suspend fun copyChannels(playlistId: Long)

    suspend fun copySeries(playlistId: Long)

    suspend fun copyVods(playlistId: Long)
}
