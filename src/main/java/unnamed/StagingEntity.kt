package unnamed

/** A row of `epg_program_staging`; [channelId] is stored in the channelEpgId column. */
data class StagingEntity(
    @JvmField val id: Long,
    @JvmField val sourceId: Long,
    @JvmField val playlistId: Long,
    @JvmField val channelId: String,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val startMs: Long,
    @JvmField val endMs: Long
)
