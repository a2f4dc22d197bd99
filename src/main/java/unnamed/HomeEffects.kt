package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

// The home screen's effects and loaders, under the names HomeScreens gives them. The trailing
// Continuation and kind arguments are the compiled form's; they are not used.

/**
 * Loads the header card of the focused item: a fixed card as it is, else the card loader, then
 * the detail loader; a channel the loaders don't know gets its now/next card from the guide, its
 * times on the 24-hour clock when is24Hour.
 */
class FocusCardLoader(
    private val cardLoader: Function2<Any?, Any?, Any?>,
    private val detailLoader: Function2<Any?, Any?, Any?>,
    private val is24Hour: Boolean,
    private val guide: State<*>,
    continuation: Continuation<*>?,
    kind: Byte,
) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(item: Any?): Any? {
        if (item == null) return null
        if (item is InfoCard) return item
        return (cardLoader as suspend (Any?) -> Any?)(item)
            ?: (detailLoader as suspend (Any?) -> Any?)(item)
            ?: (item as? ChannelState)?.let { HomeScreens.channelCard(it, guide.value as EntryIndex, is24Hour) }
    }
}

/** When a first section appears and nothing on the screen has had focus yet, focus goes into the rows. */
class FocusSectionEffect(private val state: HomeListState, private val firstSection: String?, continuation: Continuation<*>?, kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (firstSection != null && state.focusedSection == null) state.focusRequested = true
    }
}

/** Focus goes to this section's target when the state asks for focus and this is the section to focus. */
class SectionFocusEffect(
    private val state: HomeListState,
    private val key: String,
    private val target: FocusRequester,
    continuation: Continuation<*>?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!state.focusRequested || state.sectionToFocus() != key) return
        withFrameNanos { }
        if (runCatching { target.requestFocus() }.getOrDefault(false)) state.focusRequested = false
    }
}

/**
 * Turns true a moment after a playlist shows no section and nothing loads, so the empty-home cards
 * don't flash while the rows arrive.
 */
class EmptyDelayProducer(
    private val playlist: PlaylistEntity?,
    private val firstSection: String?,
    private val loading: Boolean,
    continuation: Continuation<*>?,
) : suspend (ProduceStateScope<Boolean>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Boolean>) {
        scope.value = false
        if (playlist == null || firstSection != null || loading) return
        delay(600)
        scope.value = true
    }
}

/** Once the item focus was moved away from has left its row, focus goes to the move's target. */
class FocusMoveEffect(
    private val keys: HomeRowKeys,
    private val controller: LocalState?,
    private val label: String?,
    private val focusMove: MutableState<Any?>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val move = focusMove.value as FocusMove? ?: return
        if (keys.allKeys.contains(move.key)) return
        // the target's card is composed in the next frames; try a few
        repeat(10) {
            withFrameNanos { }
            if (CardFocus.request(label, move.target)) {
                controller?.savedKeys?.put(label, move.target)
                focusMove.value = null
                return
            }
        }
        focusMove.value = null
    }
}

/** The focus requesters of the home cards on screen, by route and card key. */
object CardFocus {
    private val requesters = HashMap<String, FocusRequester>()

    fun register(route: String?, key: String, requester: FocusRequester) {
        requesters["$route/$key"] = requester
    }

    fun unregister(route: String?, key: String, requester: FocusRequester) {
        requesters.remove("$route/$key", requester)
    }

    fun request(route: String?, key: String): Boolean =
        requesters["$route/$key"]?.let { runCatching { it.requestFocus() }.getOrDefault(false) } ?: false
}

/**
 * The header card of a film, a series or a Continue Watching item: title, year and genre, rating,
 * poster and plot. Channels get null here: their card is the guide's now/next.
 */
object HomeCards : suspend (Any?) -> Any? {
    override suspend fun invoke(item: Any?): Any? = when (item) {
        is VodWithState -> item.vod.run {
            InfoCard("vod:$id", name, line(releaseDate.take(4), genre), null, rating.ifBlank { null }, images(posterUrl), plot, 0)
        }
        is SeriesWithState -> item.series.run {
            InfoCard("series:$id", name, line(releaseDate.take(4), genre), null, rating.ifBlank { null }, images(posterUrl), plot, 0)
        }
        is SlugTarget -> InfoCard("cw:${item.key()}", item.title, item.subtitle(), null, null, images(item.poster), item.episode.plot, 0)
        is ContinueItem -> InfoCard("cw:${item.key()}", item.title(), "", null, null, images(item.poster()), "", 0)
        else -> null
    }

    private fun line(vararg parts: String) = parts.filter { it.isNotBlank() }.joinToString("  \u00b7  ")

    private fun images(url: String?) = listOfNotNull(url?.ifBlank { null })
}
