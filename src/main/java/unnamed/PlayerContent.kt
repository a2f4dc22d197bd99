package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * What the full-screen player shows over the video (PlayerContentLambda's body, in the player's box):
 * the error message with [topSlot] under it (the backup stream offered), else the spinner while
 * loading ("Reconnecting…" while a retry waits); with the controls, the stream's title and subtitle
 * with [bottomSlot].
 */
@Composable
fun PlayerContent(
    state: StreamState, actions: StreamController, showControls: Boolean, isLive: Boolean, isLoading: Boolean, isPlaying: Boolean,
    modifier: Modifier, topSlot: @Composable () -> Unit, bottomSlot: @Composable () -> Unit, box: BoxScope,
) = with(box) {
    when {
        state.error != null -> Column(modifier.align(Alignment.Center).padding(48.dp)) {
            Text(state.error, color = Color.White, fontSize = 18.sp)
            topSlot()
        }
        isLoading -> Column(modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
            CircularProgressIndicator(color = Color.White)
            if (state.retrying) {
                val text = if (state.connectionLimited) "Provider is limiting connections. Trying again\u2026" else "Reconnecting\u2026"
                Text(text, Modifier.padding(top = 12.dp), color = Color.White, fontSize = 15.sp)
            }
        }
    }
    if (showControls) {
        Column(Modifier.align(Alignment.BottomStart).fillMaxSize(0.4f).background(Color(0xCC000000)).padding(24.dp)) {
            Text(state.title, color = Color.White, fontSize = 22.sp)
            if (state.subtitle.isNotEmpty()) Text(state.subtitle, color = Color.LightGray, fontSize = 15.sp)
            bottomSlot()
        }
    }
}
