package unnamed

/** A row of `episodes`. */
data class EpisodeItem(
    @JvmField val id: String,
    @JvmField val seriesId: String,
    @JvmField val playlistId: Long,
    @JvmField val seasonNumber: Int,
    @JvmField val episodeNumber: Int,
    @JvmField val title: String,
    @JvmField val streamUrl: String,
    @JvmField val containerExtension: String,
    @JvmField val plot: String,
    @JvmField val durationSec: Long
)
