package unnamed

/** category_prefs: per category of a playlist, whether it is hidden or locked and its saved position. */
interface CategoryPrefsDao {
    suspend fun deleteByPlaylist(playlistId: Long)

    suspend fun getForPlaylist(playlistId: Long): List<CategoryPrefEntity>

    /** Forgets the saved positions of one type's categories, so they fall back to the provider's order. */
    suspend fun resetOrder(playlistId: Long, type: String)

    suspend fun unhideAll(playlistId: Long)

    suspend fun upsertAll(prefs: List<CategoryPrefEntity>)
}
