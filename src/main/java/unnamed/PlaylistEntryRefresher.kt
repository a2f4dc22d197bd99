package unnamed

class PlaylistEntryRefresher(
    private val database: PlaylistSyncManager,
    private val playlistId: Long,
    private val items: List<CategoryItem>,
    private val mode: Byte,
) {

    suspend fun refresh() {
        // Mode 0 clears history; every other value rebuilds the category prefs.
        when (mode) {
            0.toByte() -> clearHistory()
            else -> rebuildCategoryPrefs()
        }
    }

    private suspend fun clearHistory() {
        database.database.historyDao().clearHistory(playlistId, items)
        database.database.itemDaoHandle().deleteByType(playlistId, items)
        // Runs last so it removes rows left empty by the two deletes above.
        database.database.historyDao().deleteEmptyRows()
    }

    private suspend fun rebuildCategoryPrefs() {
        val existing = database.database.categoryPrefsDao().getForPlaylist(playlistId).associateBy { it.id }
        database.database.categoryPrefsDao().upsertAll(
            items.mapIndexed { index, item ->
                val prev = existing.getOrElse(item.id) { CategoryPrefEntity(playlistId, item.id, item.type) }
                // Each listed item ends visible and unlocked, positioned by list order.
                prev.copy(hidden = false, locked = false, sortPosition = index)
            },
        )
    }
}
