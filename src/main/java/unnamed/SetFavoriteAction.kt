package unnamed

/**
 * Runs first so a row for this item exists when the favorite flag is set.
 */
suspend fun setFavoriteAction(
    dao: UserItemStateDao,
    itemKey: String,
    playlistId: Long,
    mediaType: String,
    favorite: Boolean
) {
    dao.ensureRow(itemKey, playlistId, mediaType)
    dao.setFavorite(itemKey, favorite)
}
