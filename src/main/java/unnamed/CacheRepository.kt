/*
 * Keeps per-key boolean flags for optimistic toggling. updateFlag flips the value shown in
 * flagsFlow at once, remembers the value seen before the first toggle and starts a background
 * write tagged with a per-key counter. tryCommit publishes that remembered value again only while
 * its counter is still the latest, so results from older writes return false. All changes to the
 * maps and the flow happen under lock.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref

class CacheRepository(
    val scope: CoroutineScope,
    val dataSource: MainViewModel,
    val settings: ConfigUpdateHandler
) {
    val lock = Any()
    /**
     * A suspending lock kept apart from lock; only withMutex takes it here.
     */
    val mutex = Mutex()
    /**
     * Number of updateFlag calls per key since the last clearAll; tryCommit compares against it.
     */
    val counts: HashMap<String, Int> = hashMapOf()
    /**
     * Value a key had before its first toggle; set once and kept through later toggles.
     */
    val flags: HashMap<String, Boolean> = hashMapOf()

    val _flagsFlow = MutableStateFlow<Map<String, Boolean>>(emptyMap())
    val flagsFlow = _flagsFlow.asStateFlow()

    fun clearAll() {
        synchronized(lock) {
            counts.clear()
            flags.clear()
            _flagsFlow.value = emptyMap()
        }
    }

    fun tryCommit(key: String, j: Int): Boolean {
        synchronized(lock) {
            // After clearAll the count is missing, so this check fails as well.
            if (counts[key] != j) return false
            val active = flags[key] ?: return false
            // An empty map becomes an immutable one-entry map; otherwise a copy is changed, so the
            // map emitted before is left untouched.
            _flagsFlow.update { current ->
                if (current.isEmpty()) java.util.Collections.singletonMap(key, active)
                else current.toMutableMap().let {
                    it[key] = active
                    it
                }
            }
            return true
        }
    }

    fun updateFlag(update: ConfigUpdate, isActive: Boolean) {
        val key = update.itemKey
        synchronized(lock) {
            // The published value wins over isActive, so a second toggle flips the last shown
            // value, not the caller's.
            val current = _flagsFlow.value[key] ?: isActive
            if (!flags.containsKey(key)) flags[key] = current
            val newValue = !current
            // Example: two quick calls give counts 1 and 2, after which tryCommit(key, 1) returns
            // false.
            val updateCount = (counts[key] ?: 0) + 1
            counts[key] = updateCount
            _flagsFlow.update { flows ->
                if (flows.isEmpty()) java.util.Collections.singletonMap(key, newValue)
                else flows.toMutableMap().let { 
                    it[key] = newValue
                    it
                }
            }
            // The store write runs after the optimistic value is published (KeyedCacheUpdate).
            scope.launch(block = KeyedCacheUpdate(this, Ref.IntRef().also { it.element = updateCount }, update, Ref.BooleanRef().also { it.element = newValue }, key))
        }
    }

    /** A failed write (the flag is already back to its stored value): logged, and the user is told (FavoriteActionHandler's last case). */
    val onError = FavoriteActionHandler(dataSource, 9)

    // Runs the block while holding the mutex.
    suspend fun <T> withMutex(block: suspend () -> T): T {
        return mutex.withLock { block() }
    }
}
