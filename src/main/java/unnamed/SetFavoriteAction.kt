package unnamed

/**
 * Runs first so a row for this category and item exists when the favorite flag is set.
 */
suspend fun setFavoriteAction(
    dao: UserItemStateDao,
    category: String,
    itemId: Long,
    title: String,
    favorite: Boolean
) {
    dao.ensureRow(category, itemId, title)
    dao.setFavorite(category, favorite)
}
