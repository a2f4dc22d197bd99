package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * What a browsing screen keeps across visits: the column's scroll position, each row's, the
 * section that had focus and the key focused in each section. The shell makes a new one per
 * playlist.
 */
class HomeListState {
    @JvmField val listState = LazyListState()
    private val rows = HashMap<String, LazyListState>()
    var focusedSection: String? by mutableStateOf(null)
    var defaultSection: String? = null
        private set
    /** Set when focus should go back into the rows (on entering the screen). */
    var focusRequested by mutableStateOf(true)
    private val events = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    @JvmField val scrollEvents: Flow<Int> = events

    fun listStateFor(sectionKey: String): LazyListState = rows.getOrPut(sectionKey) { LazyListState() }

    fun isScrolling(): Boolean = listState.isScrollInProgress || rows.values.any { it.isScrollInProgress }

    fun setDefaultSection(key: String?) {
        defaultSection = key
    }

    /** The section that takes focus: the one focused last while it still exists, else the default. */
    fun sectionToFocus(): String? = focusedSection?.takeIf { rows.containsKey(it) } ?: defaultSection

    fun onFocused(sectionKey: String) {
        focusedSection = sectionKey
        events.tryEmit(0)
    }
}
