@file:JvmName("HomeLayout")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first

/** The home screen's layout pieces: a titled row of cards, and the screen (header over the rows). */
@Composable
fun row(
    title: String,
    count: Int,
    key: (Int) -> Any,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    spacing: Float = 16f,
    trailing: (@Composable () -> Unit)? = null,
    content: @Composable LazyItemScope.(Int) -> Unit,
) {
    Column(modifier.padding(vertical = 8.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(start = 48.dp, bottom = 8.dp))
        LazyRow(
            state = state,
            contentPadding = PaddingValues(horizontal = 48.dp),
            horizontalArrangement = Arrangement.spacedBy(spacing.dp),
        ) {
            items(count, key = key) { content(it) }
        }
        trailing?.invoke()
    }
}

@Composable
fun screen(
    header: @Composable () -> Unit,
    modifier: Modifier,
    state: LazyListState,
    top: Float = 24f,
    bottom: Float = 48f,
    content: LazyListScope.() -> Unit,
) {
    Column(Modifier.padding(top = top.dp)) {
        header()
        LazyColumn(modifier, state = state, contentPadding = PaddingValues(bottom = bottom.dp), content = content)
    }
}

/** Keeps a row on the item the index provider names when its items change. */
@Composable
fun restoreScroll(state: LazyListState, index: (LazyListState) -> Int) {
    LaunchedEffect(index) {
        val target = index(state)
        if (target >= 0 && target != state.firstVisibleItemIndex) state.scrollToItem(target)
    }
}

/**
 * The card of what the anchor holds: loaded once focus has rested 300 ms and the rows are not
 * scrolling, so fast D-pad moves don't load every card they pass.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun rememberFocusedCard(
    anchor: FocusAnchor,
    isScrolling: () -> Boolean,
    scrollEvents: Flow<*> = emptyFlow<Any>(),
    loader: Function2<Any?, Any?, Any?>,
): State<InfoCard?> {
    val focused = anchor.focused.value
    return produceState<InfoCard?>(null, focused, loader) {
        if (focused is InfoCard) {
            value = focused
            return@produceState
        }
        if (focused == null) return@produceState
        delay(300)
        snapshotFlow { isScrolling() }.first { !it }
        value = (loader as suspend (Any?) -> Any?)(focused) as InfoCard?
    }
}

/** The column scrolls only as far as keeps the focused row in view (the default bring-into-view). */
fun scrollModifier(state: HomeListState, composer: Composer): Modifier = Modifier

/** A focus requester made at this composer slot and kept there. */
fun rememberNew(composer: Composer): FocusRequester = FocusRequester().also { composer.updateRememberedValue(it) }

/**
 * One card of a home row (the shared cards of MediaCards): a channel's logo card, a poster for a
 * film, a series or a Continue Watching item (with its progress and episode), a plain card for a
 * fixed tile. Focus shows the item's card in the header and is kept for the section and the route.
 */
@Composable
fun card(item: Any?, section: String?, key: String, anchor: FocusAnchor, focus: FocusRequester, onClick: () -> Unit, onLongClick: (() -> Unit)?) {
    val localState = RouteLocals.localState.current
    val route = RouteLocals.currentRoute.current
    val modifier = Modifier.focusRequester(focus).testTag(key).onFocusChanged {
        if (it.isFocused) {
            anchor.focus(if (item is CardHolder) item.card else item, section, key)
            if (route != null) localState?.savedKeys?.put(route, key)
        }
    }
    val composer = currentComposer
    when (item) {
        is ChannelState -> MediaCards.LandscapeCard(item.channel.logoUrl ?: "", item.channel.name, onClick, modifier,
            item.channel.categoryName, ArtworkKind.Logo, onLongClick, key, null, null, composer, 0, 0)
        is MyTeamsItem -> MediaCards.LandscapeCard(item.channel.channel.logoUrl ?: "", item.title ?: "", onClick, modifier, item.subtitle, ArtworkKind.Logo, null, key, null, null, composer, 0, 0)
        is ContinueItem -> MediaCards.PosterCard(item.poster() ?: "", item.title(), onClick, modifier, onLongClick, key, item.progress(),
            (item as? SlugTarget)?.subtitle(), composer, 0, 0)
        is VodWithState -> MediaCards.PosterCard(item.vod.posterUrl, item.vod.name, onClick, modifier, onLongClick, key, null, null, composer, 0, 0)
        is SeriesWithState -> MediaCards.PosterCard(item.series.posterUrl, item.series.name, onClick, modifier, onLongClick, key, null, null, composer, 0, 0)
        is CardHolder -> MediaCards.LandscapeCard("", item.label ?: item.card.title, onClick, modifier, null, ArtworkKind.Fill, null, key, null, null, composer, 0, 0)
        else -> MediaCards.PosterCard("", item.toString(), onClick, modifier, onLongClick, key, null, null, composer, 0, 0)
    }
}

/** A dialog button; the first one takes focus when the dialog opens. */
@Composable
fun dialogButton(label: String, first: Boolean, onClick: () -> Unit) {
    val focus = androidx.compose.runtime.remember { FocusRequester() }
    androidx.compose.material3.TextButton(onClick, Modifier.focusRequester(focus).testTag("dialog:$label")) { Text(label) }
    if (first) LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
}

@Composable
fun caption(text: String) {
    Text(text, style = MaterialTheme.typography.bodyMedium)
}

/** The header: the focused item's card (title, subtitle, badge, rating, body), else the playlist and its sync state. */
@Composable
fun header(card: InfoCard?, playlist: PlaylistEntity?, status: SyncStatus) {
    Column(Modifier.padding(horizontal = 48.dp).height(140.dp).testTag("home:header")) {
        if (card != null) {
            Text(card.title, style = MaterialTheme.typography.headlineSmall, maxLines = 1)
            val line = listOfNotNull(card.subtitle.ifBlank { null }, card.badge, card.rating).joinToString("  \u00b7  ")
            if (line.isNotEmpty()) Text(line, style = MaterialTheme.typography.bodyMedium)
            Text(card.body, style = MaterialTheme.typography.bodyMedium, maxLines = 4)
        } else if (playlist != null) {
            Text(playlist.name, style = MaterialTheme.typography.headlineSmall)
            if (status.isSyncing && status.message.isNotBlank()) Text(status.message, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
