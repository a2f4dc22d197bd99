@file:JvmName("GroupHeaderParts")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The search screen's pieces (UiHelpers.GroupHeader), under the names GroupHeader gives them.

/** The search field, then the card of the result that has focus (loaded as Home loads its header card). */
@Composable
fun SearchHeader(query: String, onQueryChange: (Any?) -> Any?, focusedCard: State<*>) {
    Column(Modifier.padding(horizontal = 48.dp)) {
        OutlinedTextField(query, { onQueryChange(it) }, Modifier.fillMaxWidth().testTag("search:field"), label = { Text("Search") }, singleLine = true)
        Column(Modifier.padding(top = 8.dp).height(72.dp)) {
            val card = focusedCard.value as InfoCard?
            if (card != null) {
                Text(card.title, style = MaterialTheme.typography.titleLarge, maxLines = 1)
                val line = listOfNotNull(card.subtitle.ifBlank { null }, card.badge, card.rating).joinToString("  \u00b7  ")
                if (line.isNotEmpty()) Text(line, style = MaterialTheme.typography.bodyMedium, maxLines = 1)
            }
        }
    }
}

/**
 * The results under the field: a row each of channels, films and series that match (a channel plays, a film or
 * series opens), or, once all three have loaded empty, that nothing matches.
 */
fun GroupHeaderMapper(
    showEmpty: Boolean, channels: LazyPagingItems<Any>, movies: LazyPagingItems<Any>, series: LazyPagingItems<Any>, query: String,
    state: HomeListState, onMovieSelected: (Any?) -> Any?, anchor: FocusAnchor, onSeriesSelected: (Any?) -> Any?, onChannelSelected: (Any?) -> Any?,
): (Any?) -> Any? = { scope ->
    (scope as LazyListScope).apply {
        if (showEmpty) item("search:empty") { Text("No results for \"$query\"", Modifier.padding(48.dp, 16.dp)) }
        results("channels", "Channels", channels, state, anchor, onChannelSelected)
        results("movies", "Movies", movies, state, anchor, onMovieSelected)
        results("series", "Series", series, state, anchor, onSeriesSelected)
    }
}

private fun LazyListScope.results(
    section: String, title: String, items: LazyPagingItems<Any>, state: HomeListState, anchor: FocusAnchor, onClick: (Any?) -> Any?,
) {
    if (items.itemCount == 0) return
    item("search:$section") {
        row(title, items.itemCount, { it }, state = state.listStateFor("search:$section")) { i ->
            val item = items[i]
            val focus = remember { FocusRequester() }
            if (item != null) card(item, "search:$section", "search:$section:$i", anchor, focus, { onClick(item) }, null)
        }
    }
}

/** A new query: the results start from the top, and the old focused result's card goes. */
class ScrollResetEffect(
    private val anchor: FocusAnchor, private val query: String, private val state: HomeListState, continuation: Continuation<*>?, kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        anchor.focus(null)
        state.listState.scrollToItem(0)
    }
}

/** The route on screen and its saved focus key are the last entry shown (as the shell records a screen that takes focus). */
class ScreenViewEffect(private val screenName: String?, private val tracker: LocalState?, kind: Byte) : () -> Unit {
    override fun invoke() {
        if (screenName == null || tracker == null) return
        tracker.lastEntry = Pair(screenName, tracker.savedKeys[screenName] ?: "")
    }
}
