package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The full-screen player over PlayerSurface's video: the stream's title, its state (spinner,
 * "Reconnecting…", "Weak signal", the error message) and the remote's keys. CHANNEL_UP and
 * CHANNEL_DOWN change channel, and D-pad up/down too when up_down_changes_channel is on
 * (invert_channel_direction swaps them); OK retries a stream that shows an error (or plays the backup
 * stream offered), else it opens the overlay, as Menu does; play/pause plays or retries; Back closes the overlay, then the player.
 */
@Composable
fun PlayerScreen(
    player: StreamController, catalog: Any?, selectCategory: (Any?) -> Unit, addFavorite: (Any?, Any?) -> Unit,
    selectedCategory: Any?, onNextChannel: () -> Unit, onPreviousChannel: () -> Unit, autoplay: Boolean,
    onChannelAction: (Any?, Any?) -> Unit, overlay: Any?, onBack: () -> Unit, onOverlayDismiss: () -> Unit, onClose: () -> Unit,
) {
    val state = player.stateFlowReadOnly.collectAsState().value as StreamState
    var overlayOpen by remember { mutableStateOf(false) }
    val focus = remember { FocusRequester() }
    LaunchedEffect(Unit) { focus.requestFocus() }
    val showOverlay = overlayOpen
    Box(
        Modifier.fillMaxSize().focusRequester(focus).focusable().onKeyEvent { event ->
            val settings = player.owner.settings.value
            val upDown = if (settings.invertChannelDirection) -1 else 1
            val step = when (event.key) {
                Key.ChannelUp -> 1
                Key.ChannelDown -> -1
                Key.DirectionUp -> if (settings.upDownChangesChannel && !showOverlay) upDown else 0
                Key.DirectionDown -> if (settings.upDownChangesChannel && !showOverlay) -upDown else 0
                else -> 0
            }
            if (event.type != KeyEventType.KeyDown) return@onKeyEvent step != 0 || event.key == Key.Back
            when {
                step > 0 -> onNextChannel()
                step < 0 -> onPreviousChannel()
                event.key == Key.DirectionCenter || event.key == Key.Enter || event.key == Key.NumPadEnter ->
                    if (state.error == null) overlayOpen = !overlayOpen
                    else if (overlay is ChannelState) onChannelAction(overlay, null) else player.onOkPressed()
                event.key == Key.Menu -> overlayOpen = !overlayOpen
                event.key == Key.MediaPlayPause -> player.onPlayPausePressed()
                event.key == Key.Back -> if (showOverlay) {
                    overlayOpen = false
                    onOverlayDismiss()
                } else onBack()
                else -> return@onKeyEvent false
            }
            true
        },
    ) {
        when {
            state.error != null -> {
                // offer_backup_streams: the view model puts a channel of the same name or guide id in the overlay.
                val backup = (overlay as? ChannelState)?.let { "\nBackup stream: ${it.channel.name}. Press OK to play it." } ?: ""
                Text(state.error + backup, Modifier.align(Alignment.Center).padding(48.dp), color = Color.White, fontSize = 18.sp)
            }
            state.buffering -> Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                CircularProgressIndicator(color = Color.White)
                if (state.retrying) {
                    val text = if (state.connectionLimited) "Provider is limiting connections. Trying again\u2026" else "Reconnecting\u2026"
                    Text(text, Modifier.padding(top = 12.dp), color = Color.White, fontSize = 15.sp)
                }
            }
        }
        if (state.weakSignal) Text("Weak signal", Modifier.align(Alignment.TopEnd).padding(20.dp), color = Color(0xFFFFB74D), fontSize = 12.sp)
        if (showOverlay) {
            Column(Modifier.align(Alignment.BottomStart).fillMaxSize(0.4f).background(Color(0xCC000000)).padding(24.dp)) {
                Text(state.title, color = Color.White, fontSize = 22.sp)
                if (state.subtitle.isNotEmpty()) Text(state.subtitle, color = Color.LightGray, fontSize = 15.sp)
            }
        }
    }
}
