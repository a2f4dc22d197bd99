package unnamed

class PlaylistCountCalculator(
    private val database: PlaylistSyncManager,
    private val playlist: PlaylistEntity,
) {

    suspend fun count(): Int {
        val itemCount = database.database.playlistDao().countForPlaylist(playlist.id)
        val manualCount = database.database.countDao().countForPlaylist(playlist.id)
        // The two counts are summed without deduplication.
        return itemCount + manualCount
    }
}
