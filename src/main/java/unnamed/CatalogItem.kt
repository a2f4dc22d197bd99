package unnamed

/** A film or series as the details show it ([TitleUtils.vodToItem], [TitleUtils.seriesToItem]); [key] is "vod:<id>" or "series:<id>". */
data class CatalogItem(
    @JvmField val key: String,
    @JvmField val title: String,
    @JvmField val posterUrl: String,
    @JvmField val year: String,
    @JvmField val rating: String,
    @JvmField val tags: List<String>,
    @JvmField val plot: String
)
