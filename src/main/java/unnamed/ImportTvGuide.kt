/*
 * Imports one extra guide source for a playlist and publishes the outcome through syncStatus. It
 * returns silently if the playlist or the source is missing, or if the source is disabled.
 */
package unnamed

private suspend fun PlaylistSyncManager.runExtraGuideImport(id: Long, sourceId: Long) {
    val pl = database.playlistDao().getById(id) ?: return
    val guideCh = database.epgSourceDao().getById(sourceId) ?: return
    if (!guideCh.enabled) return
    // Only enabled sources take part, in list order, as in importGuideSource.
    val channels = database.epgSourceDao().getForPlaylist(id).filter { it.enabled }
    val catNames = channelKeys(id)
    val ok = importGuide(pl, guideCh, channels, catNames)
    // A success status carries only a message, while a failure status carries only the playlist
    // id.
    syncStatus.value = if (ok) {
        SyncStatus(isSyncing = false, message = "Extra TV guide imported")
    } else {
        SyncStatus(isSyncing = false, playlistId = id)
    }
}
