package unnamed

/** What the sync shows: busy with a message, or idle with the last error of a playlist. */
data class SyncStatus(
    val isSyncing: Boolean = false,
    val message: String = "",
    val error: String? = null,
    val playlistId: Long? = null
)
