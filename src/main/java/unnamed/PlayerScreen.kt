package unnamed

import androidx.compose.foundation.focusable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Button
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.common.C
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop

/**
 * The full-screen player over PlayerSurface's video: the stream's title, its state (spinner,
 * "Reconnecting…", "Weak signal", the error message) and the remote's keys. CHANNEL_UP and
 * CHANNEL_DOWN step through the channels, and D-pad up/down too when up_down_changes_channel is on
 * (invert_channel_direction swaps them): [onChannelAction] is the view model's stepper, which gathers
 * quick steps and changes channel once they settle; meanwhile the overlay shows the channel [flip]
 * leads to, and Back cancels it ([onCancelFlip]). OK retries a stream that shows an error (or plays the backup
 * stream offered), else it opens the overlay, as Menu does; Back closes the overlay, then the player.
 * PlayerKeyHandler does the keys: in a film or episode OK and play/pause play or pause, and left/right
 * (rewind/fast-forward) seek in steps that grow the longer the key is held. With more than one audio
 * track or any subtitles, the overlay has a row of track buttons ([onTrackChoice]): D-pad down enters it.
 */
@Composable
fun PlayerScreen(
    player: StreamController, catalog: Any?, selectCategory: (Any?) -> Unit, onTrackChoice: (Any?, Any?) -> Unit,
    selectedCategory: Any?, onNextChannel: () -> Unit, onPreviousChannel: () -> Unit, autoplay: Boolean,
    onChannelAction: (Any?, Any?) -> Unit, overlay: Any?, onBack: () -> Unit, onOverlayDismiss: () -> Unit, onClose: () -> Unit,
    flip: Any?, onCancelFlip: () -> Unit, onPlayChannel: (Any?, Any?) -> Unit,
) {
    val state = player.stateFlowReadOnly.collectAsState().value as StreamState
    val settings = player.owner.settings.collectAsState().value
    val overlayState = remember { mutableStateOf(false) }
    val focus = remember { FocusRequester() }
    val tracksFocus = remember { FocusRequester() }
    // The player's own focus; a focused child of it is a button of the overlay's track row.
    val focusState = remember { mutableStateOf<FocusState?>(null) }
    // Focus comes back to the player when the overlay (and the track row with it) goes.
    LaunchedEffect(overlayState.value) { if (!overlayState.value) focus.requestFocus() }
    LaunchedEffect(Unit) { snapshotFlow { overlayState.value }.drop(1).collect { if (!it) onOverlayDismiss() } }
    val showOverlay = overlayState.value
    @Suppress("UNCHECKED_CAST") val audio = state.audioTracks as List<TrackOption>
    @Suppress("UNCHECKED_CAST") val subtitles = state.subtitleTracks as List<TrackOption>
    val hasTracks = audio.size > 1 || subtitles.isNotEmpty()
    // PlayerKeyHandler's state: the Back press, a held seek, the message of a stream that can't be skipped through.
    val handled = remember { BooleanArray(1) }
    val seekStarted = remember { BooleanArray(1) }
    val pressTimer = remember { PressTimer(AppClock.now) }
    val seekAccelerator = remember { SeekAccelerator() }
    val pendingAction = remember { mutableStateOf<Int?>(null) }
    val seekPosition = remember { mutableStateOf<Long?>(null) }
    val scrubbing = remember { mutableStateOf(false) }
    val locked = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf<String?>(null) }
    val interactions = remember { mutableIntStateOf(0) }
    val unskippable = remember { mutableIntStateOf(0) }
    val releases = remember { mutableIntStateOf(0) }
    val presses = remember { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()
    seekPosition.value?.let { target ->
        LaunchedEffect(target) {
            player.player.seekTo(target)
            seekAccelerator.pendingTarget = null
            seekPosition.value = null
        }
    }
    LaunchedEffect(unskippable.intValue) { delay(3000); message.value = null }
    val keys = PlayerKeyHandler(
        handled, null, { false }, pressTimer, !state.isLive, state,
        { step: Any? -> onChannelAction(step == 1, false) },
        player, scope, { player.player.currentPosition }, { state.durationMs }, { state }, seekAccelerator, { overlayState.value },
        pendingAction, seekPosition, overlayState, onBack, seekStarted, scrubbing, interactions, message, unskippable, releases,
        {}, settings.upDownChangesChannel,
        onChannelAction,
        locked, presses,
    )
    Box(
        Modifier.fillMaxSize().focusRequester(focus).onFocusChanged { focusState.value = it }.focusable().onKeyEvent { event ->
            // Back while a flip is pending cancels it (ScreenActions 22): the channel playing stays.
            if (event.key == Key.Back && flip != null) {
                if (event.type == KeyEventType.KeyDown) onCancelFlip()
                return@onKeyEvent true
            }
            // The overlay's track row: D-pad down enters it, left/right move in it, up leaves it.
            val dpad = event.key == Key.DirectionLeft || event.key == Key.DirectionRight || event.key == Key.DirectionUp || event.key == Key.DirectionDown
            if (dpad && focusState.value?.let { it.hasFocus && !it.isFocused } == true) {
                if (event.key != Key.DirectionUp) return@onKeyEvent false
                if (event.type == KeyEventType.KeyDown) focus.requestFocus()
                return@onKeyEvent true
            }
            if (event.key == Key.DirectionDown && showOverlay && hasTracks) {
                if (event.type == KeyEventType.KeyDown) tracksFocus.requestFocus()
                return@onKeyEvent true
            }
            val okKey = event.key == Key.DirectionCenter || event.key == Key.Enter || event.key == Key.NumPadEnter
            // A failed stream's backup (offer_backup_streams), offered in the overlay, plays on OK.
            if (okKey && state.error != null && overlay is ChannelState) {
                if (event.type == KeyEventType.KeyDown) onPlayChannel(overlay, true)
                return@onKeyEvent true
            }
            keys.invoke(event) as Boolean
        },
    ) {
        // offer_backup_streams: the view model puts a channel of the same name or guide id in the overlay.
        val backup: @Composable () -> Unit = {
            if (overlay is ChannelState) Text("Backup stream: ${overlay.channel.name}. Press OK to play it.", color = Color.White, fontSize = 18.sp)
        }
        val target: @Composable () -> Unit = {
            if (flip is ChannelState) Text("Changing to ${flip.channel.name}", color = Color.White, fontSize = 18.sp)
            // The audio and subtitle choice (FavoriteActionHandler 1: the track type, a TrackChoice or null for off).
            if (showOverlay && hasTracks) Row(Modifier.focusRequester(tracksFocus).horizontalScroll(rememberScrollState())) {
                val button: @Composable (String, Boolean, () -> Unit) -> Unit = { text, on, click -> Button(click, Modifier.padding(end = 8.dp)) { Text(if (on) "$text \u2713" else text, fontSize = 13.sp) } }
                audio.forEach { button("Audio: ${it.name}", it.selected) { onTrackChoice(C.TRACK_TYPE_AUDIO, TrackChoice(it.groupIndex, listOf(it.trackIndex))) } }
                subtitles.forEach { button("Subtitles: ${it.name}", it.selected) { onTrackChoice(C.TRACK_TYPE_TEXT, TrackChoice(it.groupIndex, listOf(it.trackIndex))) } }
                if (subtitles.isNotEmpty()) button("Subtitles: Off", subtitles.none { it.selected }) { onTrackChoice(C.TRACK_TYPE_TEXT, null) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        PlayerContentLambda(state, player, showOverlay || flip != null, state.isLive, state.buffering, state.playing, Modifier,
            backup as Function2<Any?, Any?, Any?>, target as Function2<Any?, Any?, Any?>, this).invoke(currentComposer, 0)
        message.value?.let { Text(it, Modifier.align(Alignment.TopCenter).padding(20.dp), color = Color.White, fontSize = 15.sp) }
        if (state.weakSignal) Text("Weak signal", Modifier.align(Alignment.TopEnd).padding(20.dp), color = Color(0xFFFFB74D), fontSize = 12.sp)
    }
}
