/*
 * JvmName makes Java callers see these top-level functions as static members of LiveTvContent. The
 * functions own very little state: ChannelPanel's remembered tab flag and EpgGuideContent's minute
 * clock. Everything else comes in as arguments: group selection, search text and clicks travel
 * back up through callbacks. GroupPanel passes its group arguments to TvGuideScreens.programList.
 * ChannelPanel switches between TvGuideScreens.channelGuide and GuideList. EpgGuideContent feeds
 * its clock to GuideList.
 */
@file:JvmName("LiveTvContent")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems

// The live TV screen's content beside TvGuideScreens' compiled composables: the group list, the
// channel side of the overlay (Channels / TV Guide tabs, search, list) and the EPG guide screen.
// Group keys: "" every channel, "__FAV__" favourites, "__RECENT__" recently watched, else a
// category id.

private val dim = Color(0xB3FFFFFF)
/**
 * This translucent white marks the selected group row and the playing channel's guide row.
 */
private val selectedColor = Color(0x33FFFFFF)

/** The group rows: all channels, Favorites and Recent when they hold channels, then the playlist's groups. */
fun groupItems(scope: LazyListScope, groups: List<*>, counts: TripleIntResult?, selectedKey: String, onSelect: (String) -> Unit) {
    // Each row holds its key, its label and a count; a null count shows no number.
    val rows = ArrayList<Triple<String, String, Int?>>()
    // All channels always comes first. With null counts, its count is null and no number is shown.
    rows.add(Triple("", "All channels", counts?.totalCount))
    // Favorites and Recent are added only when their count is above zero. Null counts read as 0,
    // so both rows stay out until counts arrive.
    if ((counts?.favoriteCount ?: 0) > 0) rows.add(Triple("__FAV__", "Favorites", counts?.favoriteCount))
    if ((counts?.recentCount ?: 0) > 0) rows.add(Triple("__RECENT__", "Recent", counts?.recentCount))
    // Entries that aren't a CategoryItem are skipped. Playlist groups carry no count.
    for (group in groups) if (group is CategoryItem) rows.add(Triple(group.id, group.name, null))
    // Each key is "group:" plus the group key, so the all-channels row's key is "group:". Group
    // ids must be unique and must differ from the fixed keys, since the lazy list rejects
    // duplicate keys.
    scope.items(rows.size, { "group:" + rows[it].first }) { i ->
        val (key, name, count) = rows[i]
        // A click passes the row's key up. A row looks selected only when its key equals
        // selectedKey, so a key that isn't listed highlights nothing.
        Surface(
            { onSelect(key) }, Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp),
            color = if (key == selectedKey) selectedColor else Color.Transparent, contentColor = Color.White
        ) {
            Row(Modifier.padding(10.dp, 8.dp)) {
                // The weight gives the name all the width that is left, which keeps the count at
                // the right edge; long names end in an ellipsis.
                Text(name, Modifier.weight(1f), fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                if (count != null) Text(count.toString(), color = dim, fontSize = 12.sp)
            }
        }
    }
}

/** The overlay's left column: the full TV guide (the EPG guide screen) and the groups. */
@Composable
fun GroupPanel(modifier: Modifier, onOpenGuide: () -> Unit, groups: List<*>, counts: TripleIntResult?, selectedKey: String, onSelect: (String) -> Unit) {
    Column(modifier) {
        TextButton(onOpenGuide) { Text("Full TV guide", color = dim, fontSize = 13.sp) }
        TvGuideScreens.programList(groups, counts, selectedKey, onSelect, currentComposer, 0)
    }
}

/**
 * The overlay's right side: the Channels / TV Guide tabs, the channel search and either the
 * channel list (TvGuideScreens.channelGuide) or the guide of the listed channels.
 */
@Composable
fun ChannelPanel(
    modifier: Modifier, query: String, onQueryChange: (String) -> Unit, channels: LazyPagingItems<ChannelState>,
    listState: LazyListState, current: ChannelState?, guide: EntryIndex, nowMs: Long,
    onChannelClick: (ChannelState, Boolean) -> Unit, overrides: Map<String, Boolean>, options: MutableState<ChannelState?>
) {
    // The tab choice is local and remembered across recompositions. It starts on Channels and is
    // lost when ChannelPanel leaves the composition.
    var showingGuide by remember { mutableStateOf(false) }
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The first lambda selects Channels and the second selects TV Guide.
        TvGuideScreens.channelTabs(showingGuide, { showingGuide = false }, { showingGuide = true }, Modifier, currentComposer, 0)
        OutlinedTextField(
            query, onQueryChange, Modifier.fillMaxWidth().testTag("liveSearch"), singleLine = true,
            placeholder = { Text("Search channels") }
        )
        // An empty list is checked before the tab, so the message shows in either tab. A blank
        // query says the group is empty; otherwise the message quotes the search.
        if (channels.itemCount == 0) {
            Text(if (query.isBlank()) "No channels in this group" else "No channel matches \u201c$query\u201d", color = dim)
        } else if (!showingGuide) {
            // The untyped callbacks are cast back to ChannelState and Boolean. The fourth callback
            // does nothing, and the last one stores the given channel in options.
            TvGuideScreens.channelGuide(
                channels, listState, current?.channel?.id, query, guide, nowMs, { c: Any?, selected: Any? ->
                    onChannelClick(c as ChannelState, selected as Boolean)
                }, { _: Any? -> }, overrides, { c: Any? -> options.value = c as ChannelState }, currentComposer, 0
            )
        } else {
            // In the guide tab a click always passes false as the selected flag. No scroll state
            // is passed, so the list keeps its own.
            GuideList(channels, guide, nowMs, current?.channel?.id, null) { onChannelClick(it, false) }
        }
    }
}

/** Each channel with its programmes from now on (the guide's offsets applied); a channel opens on click. */
@Composable
fun GuideList(channels: LazyPagingItems<ChannelState>, guide: EntryIndex, nowMs: Long, currentId: String?, state: LazyListState?, onOpen: (ChannelState) -> Unit) {
    // Both LazyColumn branches below share this content. Keys come from peek, which reads an item
    // without triggering a page load. A slot that isn't loaded gets "#" plus its index as its key
    // and draws nothing.
    val content: LazyListScope.() -> Unit = {
        items(channels.itemCount, { channels.peek(it)?.channel?.id ?: "#$it" }) { i ->
            val channel = channels[i] ?: return@items
            // Only programmes ending after nowMs are kept, and at most the first four in
            // getEntries' order. For example, with nowMs at 10:00, programmes ending at 9:30,
            // 10:00 and 10:30 leave only the 10:30 one.
            val programmes = guide.getEntries(channel.channel).filter { (it as GuideProgramEntity).endMs > nowMs }.take(4)
            Surface(
                { onOpen(channel) }, Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp),
                color = if (channel.channel.id == currentId) selectedColor else Color(0x14FFFFFF), contentColor = Color.White
            ) {
                Row(Modifier.padding(8.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    channelLogo(channel.channel.logoUrl, null, 28f)
                    Text(channel.channel.name, Modifier.width(150.dp), fontWeight = FontWeight.Bold, fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    // When no programme remains, this notice takes the programmes' place in the
                    // row.
                    if (programmes.isEmpty()) Text("No guide data for this channel", color = dim, fontSize = 12.sp)
                    for (p in programmes) {
                        val programme = p as GuideProgramEntity
                        Column(Modifier.width(150.dp)) {
                            Text(formatTime(programme.startMs, currentComposer), color = dim, fontSize = 11.sp)
                            Text(programme.title, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        }
                    }
                }
            }
        }
    }
    // A caller-given state lets the caller read and restore the scroll position. Without one,
    // LazyColumn remembers its own state, so the guide tab in ChannelPanel starts at the top each
    // time it is shown.
    if (state != null) {
        LazyColumn(Modifier.fillMaxSize(), state, PaddingValues(vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(6.dp), content = content)
    } else {
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(6.dp), content = content)
    }
}

/** The EPG guide screen: the guide of the channels the search finds; "Back to Live TV" leaves it. */
@Composable
fun EpgGuideContent(
    channels: LazyPagingItems<ChannelState>, counts: TripleIntResult?, query: String, onQueryChange: (String) -> Unit,
    guide: EntryIndex, currentId: String?, onChannelSelected: (ChannelState) -> Unit, onBack: () -> Unit, listState: LazyListState
) {
    // The clock is read once on first composition and then refreshed by the loop below, so a
    // finished programme leaves the list within about a minute.
    var nowMs by remember { mutableStateOf(System.currentTimeMillis()) }
    // Keyed on Unit, the loop starts once. It ends only when this content leaves the composition
    // and its coroutine is cancelled.
    androidx.compose.runtime.LaunchedEffect(Unit) {
        while (true) {
            kotlinx.coroutines.delay(60_000L)
            nowMs = System.currentTimeMillis()
        }
    }
    Column(Modifier.fillMaxSize().padding(16.dp, 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(14.dp)) {
            Text("TV Guide", Modifier.weight(1f), color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            // The number shown is the whole playlist's total, not how many channels the search
            // leaves.
            if (counts != null) Text("${counts.totalCount} channels", color = dim)
            TextButton(onBack) { Text("Back to Live TV", color = dim, fontSize = 13.sp) }
        }
        OutlinedTextField(query, onQueryChange, Modifier.fillMaxWidth().testTag("epgSearch"), singleLine = true, placeholder = { Text("Search the guide") })
        if (channels.itemCount == 0) Text(if (query.isBlank()) "No channels in this playlist" else "No channel matches \u201c$query\u201d", color = dim)
        else GuideList(channels, guide, nowMs, currentId, listState, onChannelSelected)
    }
}

/** A channel row's content: logo, number and name, and the programme on now with its progress. */
@Composable
fun ChannelRow(programme: GuideProgramEntity?, nowMs: Long, channel: ChannelState) {
    Row(Modifier.padding(10.dp, 8.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        channelLogo(channel.channel.logoUrl, null, 36f)
        Column(Modifier.weight(1f)) {
            Row {
                // Channel numbers of 0 or less are not shown.
                if (channel.channel.channelNumber > 0) Text("${channel.channel.channelNumber}  ", color = dim, fontSize = 13.sp)
                Text(channel.channel.name, Modifier.weight(1f), fontWeight = FontWeight.Bold, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                if (channel.favorite) Text("\u2605", color = Color(0xFFFFC107), fontSize = 13.sp)
            }
            if (programme != null) {
                // The start and end times come first, then the title, all on one ellipsized line.
                Text(
                    formatTime(programme.startMs, currentComposer) + " \u2013 " + formatTime(programme.endMs, currentComposer) + "  " + programme.title,
                    color = dim, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis
                )
                // The length is at least 1 ms, so equal or reversed start and end times can't lead
                // to a division by zero.
                val length = (programme.endMs - programme.startMs).coerceAtLeast(1L)
                // The fraction isn't clamped: it is negative before the start and above 1 after
                // the end. For example, a 60-minute programme started 15 minutes ago gives 900000
                // / 3600000 = 0.25.
                progressBar((nowMs - programme.startMs).toFloat() / length)
            }
        }
    }
}

