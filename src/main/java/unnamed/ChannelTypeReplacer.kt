package unnamed

/**
 * Replaces [range]'s channels of the type chosen by [type] ("LIVE", "SERIES" or "VOD")
 * with [items] and then lets [stage] refresh that type; a null list skips the replacement.
 */
class ChannelTypeReplacer(
    private val items: List<CategoryItem>?,
    private val stage: PlaylistSyncManager,
    private val range: PlaylistEntity,
    private val type: Byte,
) : suspend (Int) -> Unit {
    override suspend fun invoke(value: Int) = runSteps()

    suspend fun runSteps() {
        val playlistId = range.id
        // Any byte other than 0 or 1 falls back to "VOD".
        val type = when (type.toInt()) {
            0 -> "LIVE"
            1 -> "SERIES"
            else -> "VOD"
        }
        val entries = items
        // A null list leaves stored channels alone; an empty list deletes this type's channels and
        // inserts nothing.
        if (entries != null) {
            val dao = stage.database.categoryDao()
            dao.deleteByType(playlistId, type)
            if (!entries.isEmpty()) {
                stage.database.categoryDao().insertAll(entries)
            }
        }
        // Runs in every case, even when nothing was replaced.
        stage.ensureUncategorizedGroup(playlistId, type)
    }
}
