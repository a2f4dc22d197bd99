package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException

class KeyedCacheUpdate(
    val cache: CacheRepository,
    val key: MutableIntRef,
    val owner: ConfigUpdate,
    val policy: MutableBooleanRef,
    val name: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The mutex serializes updates; the cache lock is held only briefly inside it for map
        // access.
        cache.mutex.withLock {
            val cachedVersion = synchronized(cache.lock) {
                cache.cache[name]
            }
            // Proceed only while the stored version still matches this request
            if (cachedVersion == null || cachedVersion != key.value) {
                return@withLock
            }
            // The applied policy is recorded only after the updater returns without throwing.
            try {
                cache.updater.update(owner, policy.value)
                synchronized(cache.lock) {
                    cache.applied[name] = policy.value
                }
            } catch (e: CancellationException) {
                cache.finishIfCurrent(name, key.value)
                throw e
            } catch (e: Throwable) {
                // Errors are reported only when finishIfCurrent returns true.
                if (cache.finishIfCurrent(name, key.value)) {
                    cache.onError(owner, e)
                }
            }
        }
    }
}
