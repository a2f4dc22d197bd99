package unnamed;

import android.os.SystemClock;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Runnables the stream controller posts to its handler; {@code task} selects
 * which body runs and {@code owner} is the controller.
 */
public final class StreamWatchdog implements Runnable {
    public final byte task;
    public final StreamController owner;

    public StreamWatchdog(StreamController owner, byte task) {
        this.task = task;
        this.owner = owner;
    }

    @Override
    public final void run() {
        byte task = this.task;
        StreamController owner = this.owner;
        switch (task) {
            case 0:
                // Refresh the loading state from the buffer monitor.
                owner.updateLoading(owner.bufferMonitor.evaluate());
                return;
            case 1:
                owner.retry();
                return;
            case 2:
                {
                    // Watchdog for a stream that stays in the buffering state.
                    ExoPlayer player = owner.player;
                    MutableStateFlow stateFlow = owner.stateFlow;
                    StreamState st = (StreamState) stateFlow.getValue();
                    // The check runs only while the spinner shows for a URL and the player is to
                    // play and in playback state 2; otherwise the task ends without reposting
                    // itself.
                    if (st.buffering && !StringsKt.isBlank(st.url)
                            && player.getPlayWhenReady() && player.getPlaybackState() == 2) {
                        // stuckMs is the time since lastPosition was recorded; behind is true
                        // while buffered data runs ahead of the playhead.
                        long stuckMs = SystemClock.elapsedRealtime() - owner.lastPosition;
                        boolean behind;
                        if (player.getCurrentPosition() < player.getBufferedPosition()) {
                            behind = true;
                        } else {
                            behind = false;
                        }
                        // Keep polling for up to 15 s, or 3 s when data is buffered ahead.
                        if (stuckMs < 15000L && (!behind || stuckMs < 3000L)) {
                            owner.mainHandler.postDelayed(owner.watchdogTask, 1000L);
                        } else {
                            StreamController.log("STUCK stream#" + owner.streamIndex + " " + stuckMs
                                    + "ms behind=" + behind);
                            // The monitor is reset and loading is forced on before choosing
                            // between a retry and giving up.
                            owner.bufferMonitor.reset();
                            owner.updateLoading(true);
                            // A null delay means retries are exhausted and leads to the stop path.
                            Long stalledDelay = owner.retryState.nextDelay(2000, 0, true, false, 0L);
                            if (stalledDelay != null) {
                                owner.scheduleRetry(stalledDelay, false);
                            } else {
                                // Retries exhausted: stop and wait for the user to press OK.
                                player.stop();
                                owner.closeConnections("gave up");
                                // pendingOpen lets the default task reopen the stream once an
                                // error is set.
                                owner.pendingOpen = true;
                                stateFlow.setValue(
                                        StreamState.copy(
                                                (StreamState) stateFlow.getValue(),
                                                null, null, null, false, false, false, false, 0L, 0L, false,
                                                "This channel stopped. Press OK to try again.", 0,
                                                null, null, false, false, false, 97199));
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    // A requested retry takes precedence over a reopen, and a blank URL does
                    // nothing.
                    StreamState st = (StreamState) owner.stateFlow.getValue();
                    if (!StringsKt.isBlank(st.url)) {
                        if (st.retrying) {
                            owner.retry();
                        } else if (owner.pendingOpen && st.error != null) {
                            owner.onOkPressed();
                        }
                    }
                    return;
                }
        }
    }
}
