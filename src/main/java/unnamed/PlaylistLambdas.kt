package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The add form's type choices: kind 20 picks Xtream Codes, 21 an M3U URL. */
class SetTypeLambda(val type: MutableState<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        type.value = if (kind == 20) "XTREAM" else "M3U"
    }
}

/** A text field's onValueChange (the kind tells the fields apart). */
class SetTextLambda(val state: MutableState<Any?>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        state.value = text
    }
}

/** "Use the login in this link": the form switches to Xtream Codes with the link's server and login. */
class FillFromLinkLambda(
    val link: XtreamLink, val saveFocus: FocusRequester, val type: MutableState<Any?>, val url: MutableState<Any?>,
    val user: MutableState<Any?>, val pass: MutableState<Any?>, val kind: Int,
) : () -> Unit {
    override fun invoke() {
        type.value = "XTREAM"
        url.value = link.serverUrl
        user.value = link.username.orEmpty()
        pass.value = link.password
        runCatching { saveFocus.requestFocus() }
    }
}

/** The edit form's Save: the edited fields (a login in the URL wins) go to onSave as a PlaylistDraft. */
class SaveEditLambda(
    val onSave: (Any?) -> Unit, val playlist: PlaylistEntity, val link: XtreamLink?, val isXtream: Boolean,
    val name: MutableState<Any?>, val url: MutableState<Any?>, val user: MutableState<Any?>,
    val pass: MutableState<Any?>, val epg: MutableState<Any?>, val ua: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        val login = if (isXtream) link else null
        onSave(
            PlaylistDraft(
                playlist.id, name.value as String, login?.serverUrl ?: url.value as String,
                login?.username ?: user.value as String, login?.password ?: pass.value as String, epg.value as String,
                ua.value as String,
            )
        )
    }
}

/** Deleting a playlist moves the focus to the add form, as its card goes away. */
class FocusingCallback(val onDelete: (Any?) -> Unit, val focus: FocusRequester, val kind: Int) : (Any?) -> Unit {
    override fun invoke(playlistId: Any?) {
        onDelete(playlistId)
        runCatching { focus.requestFocus() }
    }
}

/** "Press again to delete" goes back to "Delete" after three seconds. */
class ResetFlagEffect(val confirm: MutableState<Any?>, val completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (confirm.value == true) {
            delay(3000)
            confirm.value = false
        }
    }
}

/** Once a playlist chosen with "Use this playlist" is active, its Sync now button takes the focus. */
class ActiveChangeEffect(
    val playlist: PlaylistEntity, val selected: MutableState<Any?>, val syncFocus: FocusRequester, val completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (playlist.isActive && selected.value == true) {
            selected.value = false
            runCatching { syncFocus.requestFocus() }
        }
    }
}

/** The list of playlist cards. */
class PlaylistListContent(
    val playlists: List<*>, val onUse: (Any?) -> Unit, val onSync: (Any?) -> Unit, val onSyncGuide: (Any?) -> Unit,
    val onExtraGuides: (Any?) -> Unit, val onDelete: (Any?) -> Unit, val activeUa: String, val onSaveEdit: (Any?) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(playlists.size, { (playlists[it] as PlaylistEntity).id }) {
            PlaylistSyncStatus(
                playlists[it] as PlaylistEntity, onUse, onSync, onSyncGuide, onExtraGuides, onDelete, activeUa, onSaveEdit
            )
        }
    }
}

/**
 * A playlist card's body: name and Active badge, counts, account and last sync, the last error, then the
 * buttons (PlaylistActions), or the edit form while editing.
 */
fun SyncStatusContent(
    playlist: PlaylistEntity, activeUa: String, onSaveEdit: (Any?) -> Unit, editing: MutableState<Any?>,
    selected: MutableState<Any?>, onUse: (Any?) -> Unit, onSync: (Any?) -> Unit, syncFocus: FocusRequester,
    onSyncGuide: (Any?) -> Unit, onExtraGuides: (Any?) -> Unit, editFocus: FocusRequester,
    confirmDelete: MutableState<Any?>, onDelete: (Any?) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    val muted = Color(0xFF8E96A0)
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(playlist.name, color = Color(0xFFF5F7FA), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
        if (playlist.isActive) {
            Spacer(Modifier.width(10.dp))
            ActiveBadge(0, currentComposer)
        }
    }
    val kind = if (playlist.type == "XTREAM") "Xtream Codes" else "M3U"
    Text(
        kind + " · " + playlist.channelCount + " channels · " + playlist.vodCount + " movies · " +
            playlist.seriesCount + " series", color = muted, fontSize = 13.sp
    )
    val synced = if (playlist.lastSyncedAtMs > 0L) "Last sync: " + SyncPanel.syncTime(playlist.lastSyncedAtMs) else "Not synced yet"
    val account = playlist.accountStatus
    Text(if (account.isNullOrBlank()) synced else "$synced · Account: $account", color = muted, fontSize = 13.sp)
    if (playlist.lastError != null) {
        Text("Last sync error: " + playlist.lastError, color = Color(0xFFFF5252), fontSize = 13.sp)
    }
    if (editing.value == true) {
        val close = { editing.value = false; runCatching { editFocus.requestFocus() }; Unit }
        PlaylistEditForm(playlist, activeUa, { onSaveEdit(it); close() }, close, currentComposer, 0)
    } else {
        PlaylistActions(
            playlist, selected, onUse, onSync, syncFocus, onSyncGuide, onExtraGuides, editing, editFocus, confirmDelete,
            onDelete
        ).invoke(this, currentComposer, 0)
    }
}
