package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigUpdateHandler(
    private val owner: MainViewModel,
) {
    suspend operator fun invoke(config: ConfigUpdate, applyConstraints: Boolean) {
        val store = owner.store
        val key = config.key
        val constraints = config.constraints
        val value = config.payload
        val applySuspended = applyConstraints
        // The store call runs on the IO dispatcher, and this suspends until it finishes.
        withContext(Dispatchers.IO) {
            setFavoriteAction(store, key, constraints, value, applySuspended)
        }
    }
}
