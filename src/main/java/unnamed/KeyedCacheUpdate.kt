/*
 * Applies a boolean setting for one named entry while holding the repository mutex, but only when
 * the entry's stored count still equals the requested key. When applying fails it calls tryCommit,
 * and on cancellation it also rethrows.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class KeyedCacheUpdate(
    val cache: CacheRepository,
    val key: Ref.IntRef,
    val owner: ConfigUpdate,
    val policy: Ref.BooleanRef,
    val name: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        cache.mutex.withLock {
            // counts and flags are only touched under cache.lock, so here the mutex is always
            // taken first and the lock second.
            val cachedVersion = synchronized(cache.lock) {
                cache.counts[name]
            }
            // Proceed only while the stored version still matches this request
            if (cachedVersion == null || cachedVersion != key.element) {
                // A missing entry ends the call the same way; for example, counts[name] = 3 with
                // key 4 skips settings and leaves flags unchanged.
                return@withLock
            }
            try {
                cache.settings(owner, policy.element)
                synchronized(cache.lock) {
                    cache.flags[name] = policy.element
                }
            } catch (e: CancellationException) {
                // tryCommit also runs on cancellation, but its result is ignored and the exception
                // still propagates.
                cache.tryCommit(name, key.element)
                throw e
            } catch (e: Throwable) {
                // Errors are reported only when tryCommit returns true.
                if (cache.tryCommit(name, key.element)) {
                    cache.onError(owner, e)
                }
            }
        }
    }
}
