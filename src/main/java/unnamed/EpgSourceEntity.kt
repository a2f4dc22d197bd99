package unnamed

/**
 * A row of `epg_sources`: an extra XMLTV guide of a playlist. Columns position, lastImportAt,
 * lastChannelCount and lastProgrammeCount hold sortOrder, lastUpdated, channelCount and
 * programmeCount.
 */
data class EpgSourceEntity(
    val id: Long = 0,
    val playlistId: Long,
    val url: String,
    val enabled: Boolean = true,
    val sortOrder: Int = 0,
    val lastUpdated: Long = 0,
    val lastError: String? = null,
    val channelCount: Int = 0,
    val programmeCount: Int = 0
)
