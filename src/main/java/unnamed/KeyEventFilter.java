/*
 * Filters Compose key events for live playback and reports whether each was consumed. Channel up
 * and down keys send a step of 1 or -1 to sink. Keys in TvGuideScreens.CHANNEL_IDS either open the
 * overlay or, for a confirm key while the stream shows an error, call the controller's
 * onOkPressed. While the overlay is visible, a channel key is consumed only when pressedFlags[0]
 * shows that this filter acted on its press.
 */
package unnamed;

import android.os.SystemClock;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.key.KeyEvent;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class KeyEventFilter implements Function1 {
    /**
     * Shared array whose slot 0 receives the uptime of every key event seen, handled or not.
     */
    public final long[] eventTimes;

    public final Function1 sink;

    public final LivePlaybackState state;

    public final StreamController controller;

    /**
     * Slot 0 is set when this filter acts on a channel key press and cleared on a later event of
     * type 1.
     */
    public final boolean[] pressedFlags;

    public final MutableState overlayVisible;

    public KeyEventFilter(long[] eventTimes, Function1 sink, LivePlaybackState livePlaybackState, StreamController streamController, boolean[] pressedFlags, MutableState mutableState) {
        this.eventTimes = eventTimes;
        this.sink = sink;
        this.state = livePlaybackState;
        this.controller = streamController;
        this.pressedFlags = pressedFlags;
        this.overlayVisible = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        android.view.KeyEvent keyEvent = ((KeyEvent) obj).getNativeKeyEvent();
        long uptimeMillis = SystemClock.uptimeMillis();
        long[] times = this.eventTimes;
        boolean handled = false;
        times[0] = uptimeMillis;
        long key = ((long) keyEvent.getKeyCode()) << 32;

        // Channel up steps forward, channel down steps back
        int signum = KeyCode.matches(key, 712964571136L) ? 1 : KeyCode.matches(key, 717259538432L) ? -1 : 0;
        if (signum != 0) {
            // Only event type 2 triggers a step, but every event of these keys is consumed so it
            // goes no further.
            if (KeyCode.eventType(keyEvent) == 2) {
                this.sink.invoke(signum);
            }
            handled = true;
        } else {
            Set channelKeys = TvGuideScreens.CHANNEL_IDS;
            long channelKey = ((long) keyEvent.getKeyCode()) << 32;
            if (channelKeys.contains(ComposeCalls.key(channelKey))) {
                MutableState overlayVisible = this.overlayVisible;
                boolean[] flags = this.pressedFlags;
                if (!((Boolean) overlayVisible.getValue()).booleanValue()) {
                    if (KeyCode.eventType(keyEvent) == 2) {
                        // D-pad centre, Enter and numpad Enter retry the stream when it shows an error
                        if (!KeyCode.matches(((long) keyEvent.getKeyCode()) << 32, 98784247808L)
                                && !KeyCode.matches(((long) keyEvent.getKeyCode()) << 32, 283467841536L)
                                && !KeyCode.matches(((long) keyEvent.getKeyCode()) << 32, 687194767360L)
                                || this.state.errorMessage == null) {
                            // Any other channel key, or a confirm key with no error, opens the
                            // overlay.
                            overlayVisible.setValue(Boolean.TRUE);
                        } else {
                            this.controller.onOkPressed();
                        }
                        flags[0] = true;
                    }
                    handled = true;
                } else if (flags[0]) {
                    if (KeyCode.eventType(keyEvent) == 1) {
                        flags[0] = false;
                    }
                    handled = true;
                }
            }
        }

        return handled;
    }
}
