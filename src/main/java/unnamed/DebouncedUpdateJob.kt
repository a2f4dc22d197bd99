package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref

/**
 * A null input is ignored. Otherwise, unless replaceFlag.element is set, the job waits 375 ms and
 * then until progress reports false before it calls loader. A non-null result goes to output and
 * cache.
 */
class DebouncedUpdateJob(
    val replaceFlag: Ref.BooleanRef,
    val progress: () -> Boolean,
    val loader: suspend (Any?) -> Any?,
    val output: MutableState<Any?>,
    val cache: ResultCache?,
    val target: Boolean,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(key: Any?) {
        if (key == null) return
        // When replaceFlag.element is set, both waits are skipped. The flag is reset before
        // loading, so only one load skips them.
        if (!replaceFlag.element) {
            // 1: debounce and wait on the progress flow
            delay(375L)
            snapshotFlow(progress).first { busy -> !busy }
        }
        // 2: load
        replaceFlag.element = false
        // A null load publishes nothing, and output and cache keep their earlier values.
        val loaded = loader(key) as TaggedHolder? ?: return
        // 3: publish the loaded value
        output.value = loaded
        val cache = this.cache
        if (cache != null) {
            cache.value = loaded
            cache.flag = target
        }
    }
}

/** The last value DebouncedUpdateJob published, and the target it was loaded for. */
class ResultCache(@JvmField var value: Any?, @JvmField var flag: Boolean)
