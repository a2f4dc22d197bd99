/*
 * Counts a playlist's contents as its channel rows plus its VOD rows, each counted by playlist id
 * in turn.
 */
package unnamed

class PlaylistCountCalculator(
    private val database: PlaylistSyncManager,
    private val playlist: PlaylistEntity,
) {

    suspend fun count(): Int {
        val itemCount = database.database.channelDao().countForPlaylist(playlist.id)
        val manualCount = database.database.vodDao().countForPlaylist(playlist.id)
        return itemCount + manualCount
    }
}
