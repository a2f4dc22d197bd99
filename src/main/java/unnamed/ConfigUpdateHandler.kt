/*
 * Sets an item's favorite flag using the key, playlist and media type from the update, and runs
 * the store write on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigUpdateHandler(
    private val owner: MainViewModel,
) {
    suspend operator fun invoke(config: ConfigUpdate, favorite: Boolean) {
        val store = owner.store
        val itemKey = config.itemKey
        val playlistId = config.playlistId
        val mediaType = config.mediaType
        withContext(Dispatchers.IO) {
            setFavoriteAction(store, itemKey, playlistId, mediaType, favorite)
        }
    }
}
