package unnamed

/** What PlaylistParser.parsePlaylist returns besides the batches it hands out. */
data class ParsedPlaylist(
    val epgUrl: String?,
    val liveCategories: List<CategoryItem>,
    val vodCategories: List<CategoryItem>,
    val totalLiveChannels: Int,
    val totalVodMovies: Int
)
