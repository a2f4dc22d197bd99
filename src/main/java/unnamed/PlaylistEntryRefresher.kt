/*
 * Runs one of two database updates for a playlist: mode 0 clears history for the String items, and
 * any other mode rewrites category preferences from the CategoryItem items.
 */
package unnamed

class PlaylistEntryRefresher(
    private val database: PlaylistSyncManager,
    private val playlistId: Long,
    private val items: List<Any>,
    private val mode: Byte,
) {

    suspend fun refresh() {
        when (mode) {
            0.toByte() -> clearHistory()
            else -> rebuildCategoryPrefs()
        }
    }

    private suspend fun clearHistory() {
        database.database.userItemStateDao().clearHistory(playlistId, items.filterIsInstance<String>())
        database.database.watchSessionDao().deleteByType(playlistId, items.filterIsInstance<String>())
        database.database.userItemStateDao().deleteEmptyRows()
    }

    private suspend fun rebuildCategoryPrefs() {
        // Stored prefs are keyed by id, so known categories keep their other fields and new ones
        // start from a fresh entity.
        val existing = database.database.categoryPrefsDao().getForPlaylist(playlistId).associateBy { it.id }
        database.database.categoryPrefsDao().upsertAll(
            items.filterIsInstance<CategoryItem>().mapIndexed { index, item ->
                val prev = existing.getOrElse(item.id) { CategoryPrefEntity(playlistId, item.id, item.type) }
                // The index counts only category items, so the third one passes 2.
                CategoryPrefEntity.copy(prev, false, false, index, 0)
            },
        )
    }
}
