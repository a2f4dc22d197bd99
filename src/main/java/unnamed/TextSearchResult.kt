package unnamed

/** One programme row found by [StagingRepository.findTextRaw]. */
data class TextSearchResult(
    @JvmField val channelEpgId: String,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val startMs: Long,
    @JvmField val endMs: Long
)
