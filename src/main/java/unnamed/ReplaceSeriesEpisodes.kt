/*
 * Updates stored episode and EPG source rows through the manager's database, then re-sorts the
 * remaining guide sources.
 */
package unnamed

class ReplaceSeriesEpisodes(private val manager: PlaylistSyncManager) {
    suspend fun replaceSeriesEpisodes(series: SeriesItem, episodes: List<EpisodeItem>) {
        // Deleting first means that episodes missing from the new list are not kept.
        manager.database.seriesDao().deleteForSeries(series.id)
        manager.database.seriesDao().insertEpisodes(episodes)
    }

    suspend fun removeSeriesEpisodes(
        ref: EpgSourceEntity
    ) {
        val (episodeId, playlistId) = ref
        manager.database.epgStagingDao().deleteBySource(playlistId, episodeId)
        manager.database.epgStagingDao().clearStaging(episodeId)
        manager.database.epgSourceDao().deleteById(episodeId)
        val remainingEpisodes = manager.database.epgSourceDao().getForPlaylist(playlistId)
        manager.resetAndSortGuideSources(remainingEpisodes)
    }
}
