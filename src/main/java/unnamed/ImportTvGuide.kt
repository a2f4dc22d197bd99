package unnamed

/**
 * Returns without changing syncStatus if the playlist or guide source is missing, or the source is
 * disabled.
 */
private suspend fun PlaylistSyncManager.runExtraGuideImport(id: Long, sourceId: Long) {
    val pl = database.playlistDao().getById(id) ?: return
    val guideCh = database.stagingDao().getById(sourceId) ?: return
    if (!guideCh.enabled) return
    // Only enabled channels take part in the import.
    val channels = database.stagingDao().getForPlaylist(id).filter { it.enabled }
    val catNames = loadCategoryNames(id)
    val ok = importExtraGuide(pl, guideCh, channels, catNames)
    syncStatus.value = if (ok) {
        SyncStatus(busy = false, message = "Extra TV guide imported")
    } else {
        SyncStatus(busy = false, failedId = id)
    }
}
