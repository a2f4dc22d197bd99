/*
 * Compose screens of the Settings area: the main settings list, the PIN dialog, the category
 * manager, the sort options, a playlist's TV guide sources and My Teams. The file-level JvmName
 * gives Java one class, SettingsScreens, for the top-level functions. Almost every row is built by
 * InfoRows.twoLineRow or the private Chip. Each screen reports changes through callbacks instead
 * of writing data itself, except MyTeams, which reads and writes the view model's flows.
 * SettingsScreen changes AppSettings by passing up a copy with one field altered, and choices that
 * cycle use next, which wraps from the last option back to the first.
 */
@file:JvmName("SettingsScreens")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import com.bravitor.iptv.BraviTorApp
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.ImeAction

/**
 * Shared text colours: TextColor for titles and values, DimColor for subtitles, headers and
 * turned-off entries.
 */
private val TextColor = Color(0xFFE6E6E6)
private val DimColor = Color(0xFF9AA0A6)

/** The settings list's widgets (ComposableLambda's section headers and the About item call them). */
object SettingsWidgets {
    // A null modifier falls back to a plain Modifier, so Java callers can pass null.
    @JvmStatic
    @Composable
    fun SectionHeader(title: String, modifier: Modifier?) =
        Text(title, (modifier ?: Modifier).padding(start = 48.dp, top = 24.dp, bottom = 8.dp), color = DimColor, fontSize = 15.sp)

    // Java-callable wrapper that draws the same row as InfoRows.twoLineRow.
    @JvmStatic
    @Composable
    fun InfoItem(title: String, subtitle: String, icon: ImageVector?, onClick: (() -> Unit)?, modifier: Modifier) =
        InfoRows.twoLineRow(title, subtitle, icon, onClick, modifier)

    /** The PIN field's keyboard (PinEntryContent): digits, hidden, Done submits. */
    @JvmField
    val pinKeyboard = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done)

    /** The PIN field's text, light on the dark card. */
    @JvmField
    val pinTextStyle = TextStyle(color = TextColor)
}

/**
 * Holds the shared row so that Java code can call it as a static method.
 */
object InfoRows {
    /** A row of the settings list: its title over a dimmer line; a click runs [onClick]. */
    @JvmStatic
    @Composable
    fun twoLineRow(title: String, subtitle: String?, icon: ImageVector?, onClick: (() -> Unit)?, modifier: Modifier) {
        // Only a row with onClick reacts to clicks; with null the row is shown but does nothing
        // when clicked.
        val clickable = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
        // The order of the modifiers matters. The outer padding leaves a gap outside the rounded
        // card. clickable comes after background, so the click area is the card itself. The inner
        // padding keeps the text off the card's edges.
        Row(
            modifier.fillMaxWidth().padding(horizontal = 40.dp, vertical = 3.dp)
                .background(Color(0xFF1E2228), RoundedCornerShape(10.dp)).then(clickable).padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With no icon, no space is reserved; the icon has no content description.
            if (icon != null) Icon(icon, null, Modifier.padding(end = 14.dp), TextColor)
            Column {
                Text(title, color = TextColor, fontSize = 17.sp)
                // A null subtitle leaves a single-line row.
                if (subtitle != null) Text(subtitle, color = DimColor, fontSize = 14.sp)
            }
        }
    }
}

/**
 * Label for the boolean settings.
 */
private fun onOff(on: Boolean) = if (on) "On" else "Off"

/** The next of [options] after [current] (the first after the last, or when current isn't one). */
private fun <T> next(options: List<T>, current: T): T = options[(options.indexOf(current) + 1) % options.size]

/**
 * The Settings route: each row shows a setting's value and a click changes it through
 * [onSettingChange] (a changed AppSettings, or a Pair of the video-fit key and its VideoFitMode).
 */
@Composable
fun SettingsScreen(
    s: AppSettings, onSettingChange: (Any?) -> Any?, unlocked: Boolean, onSetPin: () -> Unit, onLock: () -> Unit,
    onManagePlaylists: () -> Unit, onManageCategories: () -> Unit, onSortSections: () -> Unit, lastUpdated: Long,
    syncInfo: Any?, updateState: Any?, onSync: () -> Unit, onSyncIntervalChange: (Any?) -> Any?, onCheckUpdate: () -> Unit,
    onClearRecent: () -> Unit, onClearContinue: () -> Unit, onClearFavorites: () -> Unit, listState: LazyListState,
) {
    // Whether the local PIN chooser is open; the value outlives recompositions and drives the
    // PinDialog at the end.
    var choosingPin by remember { mutableStateOf(false) }
    // The video-fit choices are read from the preferences of the application object instead of
    // from AppSettings; the cast throws if the application is of another class.
    val prefs = (LocalContext.current.applicationContext as BraviTorApp).preferences
    // Index 0 is read with true and labelled live TV, and index 1 is read with false and labelled
    // films. The values are read once when the screen enters composition and then kept locally.
    var fits by remember { mutableStateOf(listOf(prefs.getVideoFit(true), prefs.getVideoFit(false))) }
    // Passes a whole AppSettings copy up; the callback's answer is ignored.
    val change = { copy: AppSettings -> onSettingChange(copy) }
    LazyColumn(Modifier.fillMaxSize(), listState) {
        item { ComposableLambda(8).invoke(this, currentComposer, 0) }
        // syncInfo is cast to BackgroundSyncResult; null passes the cast, and any other type
        // throws.
        item { LastSyncLabel(lastUpdated, syncInfo as BackgroundSyncResult?).invoke(this, currentComposer, 0) }
        item { InfoRows.twoLineRow("Sync now", "Reload the active playlist from its provider", null, onSync, Modifier) }
        item { InfoRows.twoLineRow("Manage playlists", null, null, onManagePlaylists, Modifier) }
        item { InfoRows.twoLineRow("Manage categories", "Lock, hide and order categories", null, onManageCategories, Modifier) }
        item { InfoRows.twoLineRow("Sort", "How lists are ordered", null, onSortSections, Modifier) }
        item { ComposableLambda(10).invoke(this, currentComposer, 0) }
        // The update row appears only for an UpdateState; null or any other value leaves it out.
        // The two empty lambdas give handlers that do nothing.
        if (updateState is UpdateState) item {
            Column { UpdateStatusContent(updateState, onCheckUpdate, {}, {}, 0.toByte()).invoke(this, currentComposer, 0) }
        }
        item { ComposableLambda(11).invoke(this, currentComposer, 0) }
        item {
            val pinSet = s.parentalPin.isNotEmpty()
            // With a PIN set and the controls not unlocked, the click calls onSetPin. With no PIN,
            // or once unlocked, it opens the local chooser at the end.
            InfoRows.twoLineRow(if (pinSet) "Change PIN" else "Set PIN", if (pinSet) "A PIN is set" else "No PIN: nothing is locked", null,
                { if (pinSet && !unlocked) onSetPin() else choosingPin = true }, Modifier.testTag("set_pin"))
        }
        // Lock now shows only while a PIN exists and the controls are unlocked.
        if (s.parentalPin.isNotEmpty() && unlocked) item { InfoRows.twoLineRow("Lock now", "Locked categories are hidden again", null, onLock, Modifier) }
        item { ComposableLambda(12).invoke(this, currentComposer, 0) }
        // Each click moves to the next offset, so 120 goes to -120 and -15 wraps to 0. A value not
        // in the list, such as 45, also goes to 0, because indexOf gives -1.
        item { InfoRows.twoLineRow("Guide offset", "${s.epgOffsetMinutes} min", null, { change(s.copy(epgOffsetMinutes = next(listOf(0, 15, 30, 60, 120, -120, -60, -30, -15), s.epgOffsetMinutes))) }, Modifier) }
        // Days cycle 1, 2, 3, 5, 7 and back: from 7, index 4 plus 1 is 5, and 5 mod 5 is 0, which
        // gives 1.
        item { InfoRows.twoLineRow("Guide days ahead", "${s.epgDaysAhead}", null, { change(s.copy(epgDaysAhead = next(listOf(1, 2, 3, 5, 7), s.epgDaysAhead))) }, Modifier) }
        // Each boolean row flips one field in a copy; the other fields keep their values.
        item { InfoRows.twoLineRow("24-hour clock", onOff(s.use24HourClock), null, { change(s.copy(use24HourClock = !s.use24HourClock)) }, Modifier) }
        item { InfoRows.twoLineRow("Open last channel on start", onOff(s.openLastChannelOnStart), null, { change(s.copy(openLastChannelOnStart = !s.openLastChannelOnStart)) }, Modifier) }
        item { InfoRows.twoLineRow("Offer backup streams", onOff(s.offerBackupStreams), null, { change(s.copy(offerBackupStreams = !s.offerBackupStreams)) }, Modifier) }
        item { InfoRows.twoLineRow("Up/down changes channel", onOff(s.upDownChangesChannel), null, { change(s.copy(upDownChangesChannel = !s.upDownChangesChannel)) }, Modifier) }
        item { InfoRows.twoLineRow("Invert channel direction", onOff(s.invertChannelDirection), null, { change(s.copy(invertChannelDirection = !s.invertChannelDirection)) }, Modifier) }
        item {
            // A safe cast: when the context isn't the main activity, activity is null and the
            // click does nothing.
            val activity = LocalContext.current as? com.bravitor.iptv.ui.MainActivity
            InfoRows.twoLineRow("My Teams", "Your teams' matches in the guide", null, { activity?.viewModel?.navigateTo(Screen.MY_TEAMS) }, Modifier)
        }
        item { ComposableLambda(13).invoke(this, currentComposer, 0) }
        item { InfoRows.twoLineRow("Auto refresh", onOff(s.autoRefreshEnabled), null, { change(s.copy(autoRefreshEnabled = !s.autoRefreshEnabled)) }, Modifier) }
        // The interval goes through onSyncIntervalChange as a bare number, not as an AppSettings
        // copy; 48 wraps to 6.
        item { InfoRows.twoLineRow("Refresh interval", "${s.refreshIntervalHours} h", null, { onSyncIntervalChange(next(listOf(6, 12, 24, 48), s.refreshIntervalHours)) }, Modifier) }
        item { InfoRows.twoLineRow("Wi-Fi only", onOff(s.wifiOnlyRefresh), null, { change(s.copy(wifiOnlyRefresh = !s.wifiOnlyRefresh)) }, Modifier) }
        // Grace minutes cycle 0, 5, 10, 30, 60 and then back to 0.
        item { InfoRows.twoLineRow("Startup grace", "${s.quietPeriodMinutes} min", null, { change(s.copy(quietPeriodMinutes = next(listOf(0, 5, 10, 30, 60), s.quietPeriodMinutes))) }, Modifier) }
        item { ComposableLambda(15).invoke(this, currentComposer, 0) }
        // Two rows, live TV then films; each item block captures its own i.
        for (i in 0..1) item {
            // The value that a click will choose is worked out while the row is drawn: the entry
            // after the one shown, wrapping after the last.
            val fit = next(VideoFitMode.ENTRIES, fits[i])
            InfoRows.twoLineRow(if (i == 0) "Video fit for live TV" else "Video fit for films", fits[i].key, null, {
                // The preference key is picked by row: video_fit_live for i = 0 and
                // video_fit_films for i = 1.
                onSettingChange(Pair(if (i == 0) "video_fit_live" else "video_fit_films", fit))
                // s does not carry these modes, so the local list is updated here, or the row
                // would keep showing the old mode. Only the clicked row's entry is replaced.
                fits = if (i == 0) listOf(fit, fits[1]) else listOf(fits[0], fit)
            }, Modifier)
        }
        item { ComposableLambda(16).invoke(this, currentComposer, 0) }
        // Shown but not clickable; a null user agent reads as the app's own.
        item { InfoRows.twoLineRow("Default user agent", s.userAgent ?: "The app's own", null, null, Modifier) }
        item { InfoRows.twoLineRow("Clear recently watched", null, null, onClearRecent, Modifier) }
        item { InfoRows.twoLineRow("Clear continue watching", null, null, onClearContinue, Modifier) }
        item { InfoRows.twoLineRow("Clear favorites", null, null, onClearFavorites, Modifier) }
        item { ComposableLambda(17).invoke(this, currentComposer, 0) }
        item { ComposableLambda(9).invoke(this, currentComposer, 0) }
    }
    if (choosingPin) {
        // Only exactly four digits are accepted. Three digits, or four characters that include a
        // letter, answer false, and the dialog stays open.
        PinDialog("Parental PIN", "Choose a PIN of 4 digits", { pin ->
            if (pin.length == 4 && pin.all(Char::isDigit)) {
                // The chooser is closed before the new PIN goes up, so the dialog leaves at the
                // next recomposition.
                choosingPin = false
                change(s.copy(parentalPin = pin))
                true
            } else false
        }, { choosingPin = false })
    }
}

/**
 * The PIN dialog: PinEntryContent's card (kind 0) with [title] and [message]; OK (or the keyboard's
 * Done) hands the digits to [onPinEntered], which answers false for a wrong PIN (the card says so),
 * Cancel calls [onDismiss]. The field takes the focus when the dialog opens.
 */
@Composable
fun PinDialog(title: String, message: String, onPinEntered: (String) -> Boolean, onDismiss: () -> Unit) {
    // The typed digits and the error start fresh each time the dialog enters composition, since
    // SettingsScreen drops the dialog when it closes.
    val pin = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    val focus = remember { FocusRequester() }
    // Dismissing the dialog, by back or by a touch outside it, calls onDismiss.
    Dialog(onDismiss) {
        PinEntryContent(message, onPinEntered, focus, title, pin, error, onDismiss, "OK").invoke(currentComposer, 0)
        // Keyed on the requester, which stays the same, so focus is requested once after the
        // dialog's content is first composed.
        LaunchedEffect(focus) { focus.requestFocus() }
    }
}

/** A category of the category manager with its category_prefs row (hidden, locked, saved position). */
data class ManagedCategory(@JvmField val category: CategoryItem, @JvmField val pref: CategoryPrefEntity)

/** A small button of a row: [label] on a dark chip. */
@Composable
private fun Chip(label: String, tag: String, onClick: () -> Unit) =
    Text(label, Modifier.padding(start = 8.dp).background(Color(0xFF2C313A), RoundedCornerShape(8.dp)).clickable(onClick = onClick)
        .testTag(tag).padding(horizontal = 12.dp, vertical = 6.dp), color = TextColor, fontSize = 14.sp)

/**
 * The category manager (Settings › Manage categories): the tabs Live TV ("M3U"), Movies ("VOD") and
 * Series ("SERIES"); each category can be locked (with a PIN set), hidden and moved; with a PIN
 * that wasn't entered, only the prompt to enter it shows.
 */
@Composable
fun CategoryManager(
    tab: String, onTabSelected: (Any?) -> Any?, shown: List<*>, hasPin: Boolean, unlocked: Boolean, onToggleLock: (Any?, Any?) -> Any?,
    onToggleHidden: (Any?, Any?) -> Any?, onLockAll: (Any?) -> Any?, onHideAll: (Any?) -> Any?, onUnlock: () -> Unit,
    onMoveUp: (Any?) -> Any?, onMoveDown: (Any?) -> Any?, onBack: () -> Unit,
) {
    /**
     * Anything in shown that is not a ManagedCategory is dropped.
     */
    val rows = shown.filterIsInstance<ManagedCategory>()
    LazyColumn(Modifier.fillMaxSize().padding(vertical = 16.dp)) {
        item { SettingsWidgets.SectionHeader("Manage categories", null) }
        item {
            Row(Modifier.padding(start = 40.dp)) {
                for ((key, label) in listOf("M3U" to "Live TV", "VOD" to "Movies", "SERIES" to "Series")) {
                    // A tab value other than VOD or SERIES selects Live TV; an empty tab, for
                    // example, shows [Live TV].
                    val selected = tab == key || (key == "M3U" && tab != "VOD" && tab != "SERIES")
                    // The selected tab's label is bracketed. Clicking any tab, even the selected
                    // one, calls onTabSelected with its key.
                    Chip(if (selected) "[$label]" else label, "categories:tab:$key") { onTabSelected(key) }
                }
                Chip("Back", "categories:back", onBack)
            }
        }
        // With a PIN set but not entered, only the header, the tabs and the prompt appear; the
        // return adds no further items.
        if (hasPin && !unlocked) {
            item { InfoRows.twoLineRow("Enter PIN to manage categories", "Locked categories stay hidden until the PIN is entered", null, onUnlock, Modifier) }
            return@LazyColumn
        }
        item {
            Row(Modifier.padding(start = 40.dp, top = 8.dp)) {
                // An empty list counts as neither all locked nor all hidden, so the buttons read
                // Lock all and Hide all. Each button passes the opposite of the current state.
                val allLocked = rows.isNotEmpty() && rows.all { it.pref.locked }
                val allHidden = rows.isNotEmpty() && rows.all { it.pref.hidden }
                // Locking is offered only when a PIN exists.
                if (hasPin) Chip(if (allLocked) "Unlock all" else "Lock all", "categories:lockall") { onLockAll(!allLocked) }
                Chip(if (allHidden) "Show all" else "Hide all", "categories:hideall") { onHideAll(!allHidden) }
            }
        }
        // A plain hint with no click handler.
        if (!hasPin) item { InfoRows.twoLineRow("Set a PIN to lock categories", "Settings \u203a Parental controls \u203a Set PIN", null, null, Modifier) }
        if (rows.isEmpty()) item { InfoRows.twoLineRow("No categories", "Add a playlist and sync it first", null, null, Modifier) }
        // Keyed by category id, so a row keeps its identity in the lazy list when it moves.
        // LazyColumn rejects duplicate keys, so the ids must differ.
        for (row in rows) item(row.category.id) {
            val name = row.category.name
            Row(Modifier.fillMaxWidth().padding(horizontal = 40.dp, vertical = 3.dp).background(Color(0xFF1E2228), RoundedCornerShape(10.dp))
                .padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                // Markers follow the name, as in "News · locked · hidden"; hidden categories are
                // dimmed.
                Text(name + (if (row.pref.locked) " \u00b7 locked" else "") + (if (row.pref.hidden) " \u00b7 hidden" else ""),
                    Modifier.weight(1f), color = if (row.pref.hidden) DimColor else TextColor, fontSize = 17.sp)
                // Each chip passes the row, and for lock and hide it also passes the new state.
                // The test tags use the name, so two categories with the same name share tags.
                if (hasPin) Chip(if (row.pref.locked) "Unlock" else "Lock", "lock:$name") { onToggleLock(row, !row.pref.locked) }
                Chip(if (row.pref.hidden) "Show" else "Hide", "hide:$name") { onToggleHidden(row, !row.pref.hidden) }
                // Up and Down show on every row, including the first and the last.
                Chip("Up", "up:$name") { onMoveUp(row) }
                Chip("Down", "down:$name") { onMoveDown(row) }
            }
        }
    }
}

/** How the Movies and Series grids are ordered: newest first (the provider's dates), or the recently watched first. */
enum class SortOrder(@JvmField val key: String, @JvmField val label: String) {
    /**
     * key is the value matched in of; label is the text shown in Settings › Sort.
     */
    NEWEST("newest", "Newest first"), RECENTLY_WATCHED("recent", "Recently watched first");

    companion object {
        /** Home's sections, in their first order. */
        @JvmField val SECTIONS = listOf("My Teams", "Continue Watching", "Recently Watched", "Favorite Channels", "Movies", "Series")

        /**
         * A null or unknown key gives NEWEST.
         */
        @JvmStatic
        fun of(key: String?) = entries.firstOrNull { it.key == key } ?: NEWEST
    }
}

/** Settings › Sort: the grids' order, and Home's sections moved up and down. */
@Composable
fun SortOptions(sections: List<*>, order: Any?, onSectionsChange: (Any?) -> Any?, onSortOrderChange: (Any?) -> Any?) {
    LazyColumn(Modifier.fillMaxSize().padding(vertical = 16.dp)) {
        item { SettingsWidgets.SectionHeader("Movies and series", null) }
        // One row per order; the one equal to order reads Selected.
        for (o in SortOrder.entries) item {
            InfoRows.twoLineRow(o.label, if (o == order) "Selected" else null, null, { onSortOrderChange(o) }, Modifier.testTag("sort:${o.key}"))
        }
        item { SettingsWidgets.SectionHeader("Home sections", null) }
        for ((i, name) in sections.withIndex()) item {
            // Returns a reordered copy by removing at i and inserting at to. For example, [A, B,
            // C] with i = 2 and to = 1 gives [A, C, B]; the list passed in is not changed.
            fun moved(to: Int) = sections.toMutableList().apply { add(to, removeAt(i)) }
            Row(Modifier.fillMaxWidth().padding(horizontal = 40.dp, vertical = 3.dp).background(Color(0xFF1E2228), RoundedCornerShape(10.dp))
                .padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("${i + 1}. $name", Modifier.weight(1f), color = TextColor, fontSize = 17.sp)
                // Up is left out on the first row and Down on the last, so to stays in range.
                if (i > 0) Chip("Up", "section:up:$name") { onSectionsChange(moved(i - 1)) }
                if (i < sections.size - 1) Chip("Down", "section:down:$name") { onSectionsChange(moved(i + 1)) }
            }
        }
    }
}

/**
 * A playlist's extra TV guides (epg_sources), opened from Playlists: an XMLTV address typed above
 * is added and imported at once ([onAdd]); each source can be turned off and on, moved (the first
 * wins where two guides cover a channel) and removed ([onRemove]).
 */
@Composable
fun GuideSources(
    playlist: PlaylistEntity?, items: List<*>, importingId: Long?, status: SyncStatus, onRemove: (Any?) -> Unit, onToggle: (Any?, Any?) -> Any?,
    onMove: (Any?, Any?) -> Any?, onAdd: (Any?) -> Unit, onBack: () -> Unit,
) {
    // The typed address, kept here until it is added.
    var url by remember { mutableStateOf("") }
    LazyColumn(Modifier.fillMaxSize().padding(vertical = 16.dp)) {
        item { SettingsWidgets.SectionHeader("TV guides of ${playlist?.name ?: "the playlist"}", null) }
        item {
            Row(Modifier.padding(horizontal = 40.dp), verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(url, { url = it }, Modifier.weight(1f).testTag("guides:url"), label = { Text("XMLTV address") }, singleLine = true)
                // A blank address is ignored. Otherwise the trimmed address goes to onAdd and the
                // field is cleared.
                Chip("Add", "guides:add") { if (url.isNotBlank()) onAdd(url.trim()).also { url = "" } }
                Chip("Back", "guides:back", onBack)
            }
        }
        // Shown when items is empty.
        if (items.isEmpty()) item {
            ComposableLambda(4).invoke(this, currentComposer, 0)
        }
        val sources = items.filterIsInstance<EpgSourceEntity>()
        for ((i, source) in sources.withIndex()) item(source.id) {
            // Importing wins over an earlier error, and an error wins over the counts. A
            // lastUpdated of 0 means the source was never imported.
            val state = when {
                source.id == importingId -> "Importing\u2026"
                source.lastError != null -> source.lastError
                source.lastUpdated == 0L -> "Not imported yet"
                else -> "${source.channelCount} channels, ${source.programmeCount} programmes"
            }
            Row(Modifier.fillMaxWidth().padding(horizontal = 40.dp, vertical = 3.dp).background(Color(0xFF1E2228), RoundedCornerShape(10.dp))
                .padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(source.url, color = if (source.enabled) TextColor else DimColor, fontSize = 16.sp)
                    // A turned-off source shows Off in place of its state.
                    Text(if (source.enabled) state else "Off", color = DimColor, fontSize = 14.sp)
                }
                // The tags use the position, so they shift when sources move.
                Chip(if (source.enabled) "Turn off" else "Turn on", "guides:toggle:$i") { onToggle(source, !source.enabled) }
                // onMove gets -1 for up and 1 for down; the first row has no Up and the last row
                // has no Down.
                if (i > 0) Chip("Up", "guides:up:$i") { onMove(source, -1) }
                if (i < sources.size - 1) Chip("Down", "guides:down:$i") { onMove(source, 1) }
                Chip("Remove", "guides:remove:$i") { onRemove(source) }
            }
        }
        // The status line shows only for this playlist's status and only when there is text; an
        // error is shown in place of the message.
        if (status.playlistId == playlist?.id && (status.error ?: status.message).isNotEmpty()) item { Text(status.error ?: status.message, Modifier.padding(start = 44.dp, top = 8.dp), color = DimColor, fontSize = 14.sp) }
    }
}

/**
 * My Teams (Settings › My Teams): a team is typed and picked from the suggestions (the active
 * playlist's guide titles and channel names), and its programmes list as on Home's row.
 */
@Composable
fun MyTeams(vm: MainViewModel) {
    // Each flow is collected as state, so a new value recomposes the screen.
    val query by vm.teamQuery.collectAsState()
    val suggestions by vm.teamSuggestions.collectAsState()
    val teams by vm.myTeams.collectAsState()
    val matches by vm.pinnedItems.collectAsState()
    LazyColumn(Modifier.fillMaxSize().padding(vertical = 16.dp)) {
        item { SettingsWidgets.SectionHeader("My Teams", null) }
        item {
            // Typing writes straight into the view model's query flow, and the matching names come
            // back through teamSuggestions.
            OutlinedTextField(query, { vm.teamQuery.value = it }, Modifier.padding(horizontal = 40.dp).fillMaxWidth().testTag("teams:query"),
                label = { Text("Team") }, singleLine = true)
        }
        // Clicking a suggestion adds that name as a team.
        for (name in suggestions) item { InfoRows.twoLineRow(name, "Add to My Teams", null, { vm.addTeam(name) }, Modifier.testTag("teams:add:$name")) }
        // Shown only when there are neither teams nor suggestions.
        if (teams.isEmpty() && suggestions.isEmpty()) item {
            ComposableLambda(5).invoke(this, currentComposer, 0)
        }
        for (team in teams) item {
            Row(Modifier.fillMaxWidth().padding(horizontal = 40.dp, vertical = 3.dp).background(Color(0xFF1E2228), RoundedCornerShape(10.dp))
                .padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(team, Modifier.weight(1f), color = TextColor, fontSize = 17.sp)
                Chip("Remove", "teams:remove:$team") { vm.removeTeam(team) }
            }
        }
        // The matches header shows only when teams exist, and its text says whether any match was
        // found.
        if (teams.isNotEmpty()) item { SettingsWidgets.SectionHeader(if (matches.isEmpty()) "No matches in the guide" else "In the guide", null) }
        for (m in matches.filterIsInstance<MyTeamsItem>()) item {
            // A click passes the match's channel to swapChannel.
            InfoRows.twoLineRow(m.title, m.subtitle, null, { vm.swapChannel(m.channel, true) }, Modifier)
        }
    }
}
