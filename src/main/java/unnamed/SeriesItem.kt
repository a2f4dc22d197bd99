package unnamed

/** A row of `series`: one series of a playlist; its episodes hang off [id]. */
data class SeriesItem(
    @JvmField val id: String,
    @JvmField val playlistId: Long,
    @JvmField val categoryId: String,
    @JvmField val categoryName: String,
    @JvmField val name: String,
    @JvmField val seriesId: String,
    @JvmField val posterUrl: String,
    @JvmField val rating: String,
    @JvmField val plot: String,
    @JvmField val genre: String,
    @JvmField val releaseDate: String,
    @JvmField val lastModifiedMs: Long
)
