/*
 * Shows the stream's video in a Media3 PlayerView wrapped by AndroidView, with its built-in
 * controls off. The factory runs once and attaches the controller's player. The update block runs
 * on every recomposition and applies the resize mode for the current fit mode.
 */
@file:JvmName("PlayerSurface")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.AspectRatioFrameLayout

/**
 * The video of the stream StreamController plays, in the video fit mode of the stream's kind
 * (AppPreferences.getVideoFit: fit, fill or zoom).
 */
@Composable
fun PlayerView(player: StreamController, modifier: Modifier) {
    val state by player.stateFlowReadOnly.collectAsState()
    // fitMode is an index into VideoFitMode.entries, and each entry maps to exactly one resize
    // mode below.
    val fitMode = (state as StreamState).fitMode
    AndroidView(
        factory = { context ->
            androidx.media3.ui.PlayerView(context).apply {
                useController = false
                this.player = player.player
            }
        },
        modifier = modifier,
        update = { view ->
            view.resizeMode = when (VideoFitMode.entries[fitMode]) {
                VideoFitMode.FIT -> AspectRatioFrameLayout.RESIZE_MODE_FIT
                VideoFitMode.FILL -> AspectRatioFrameLayout.RESIZE_MODE_FILL
                VideoFitMode.ZOOM -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            }
        },
    )
}
