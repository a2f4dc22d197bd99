package unnamed

/** A row of `categories`: id is "{playlistId}_{type}_{rawId}", rawId the provider's own id. */
data class CategoryItem(
    val id: String,
    val playlistId: Long,
    val type: String,
    val rawId: String,
    val name: String,
    val sortOrder: Int
)
