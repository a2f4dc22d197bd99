package unnamed

/** A row of `epg_programs`; [sourceId] 0 is the playlist's own guide. */
data class GuideProgramEntity(
    @JvmField val id: Long,
    @JvmField val playlistId: Long,
    @JvmField val channelEpgId: String,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val startMs: Long,
    @JvmField val endMs: Long,
    @JvmField val sourceId: Long
)
