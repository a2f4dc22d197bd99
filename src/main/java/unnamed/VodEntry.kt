package unnamed

/** A row of `vods`: one film of a playlist. */
data class VodEntry(
    @JvmField val id: String,
    @JvmField val playlistId: Long,
    @JvmField val categoryId: String,
    @JvmField val categoryName: String,
    @JvmField val name: String,
    @JvmField val streamId: String,
    @JvmField val streamUrl: String,
    @JvmField val containerExtension: String,
    @JvmField val posterUrl: String,
    @JvmField val rating: String,
    @JvmField val plot: String,
    @JvmField val genre: String,
    @JvmField val releaseDate: String,
    @JvmField val addedMs: Long
)
