package unnamed;

import android.os.SystemClock;
import android.view.KeyEvent;

import java.util.Set;

/**
 * Returns whether the key event was handled. Every event, handled or not, stamps its uptime into
 * eventTimes[0].
 */
public final class KeyEventFilter implements Mapper {
    public final long[] eventTimes;

    public final Mapper sink;

    public final LivePlaybackState state;

    public final StreamController controller;

    public final boolean[] pressedFlags;

    public final LazyValue overlayVisible;

    public KeyEventFilter(long[] eventTimes, Mapper sink, LivePlaybackState livePlaybackState, StreamController streamController, boolean[] pressedFlags, LazyValue mutableState) {
        this.eventTimes = eventTimes;
        this.sink = sink;
        this.state = livePlaybackState;
        this.controller = streamController;
        this.pressedFlags = pressedFlags;
        this.overlayVisible = mutableState;
    }

    @Override
    public final Object map(Object obj) {
        KeyEvent keyEvent = ((KeyInput) obj).nativeEvent;
        long uptimeMillis = SystemClock.uptimeMillis();
        long[] times = this.eventTimes;
        boolean handled = false;
        // The time is stamped before any filtering, so ignored keys update it too.
        times[0] = uptimeMillis;
        // The key code goes in the upper 32 bits, the form KeyCode.matches and KeyCode compare.
        long key = ((long) keyEvent.getKeyCode()) << 32;

        // Channel up steps forward, channel down steps back
        int signum = KeyCode.matches(key, 712964571136L) ? 1 : KeyCode.matches(key, 717259538432L) ? -1 : 0;
        if (signum != 0) {
            // Acts only on event type 2, but channel keys are consumed for every event type.
            if (Describer.eventType(keyEvent) == 2) {
                this.sink.map(signum);
            }
            handled = true;
        } else {
            Set channelKeys = TvGuideScreens.CHANNEL_IDS;
            long channelKey = ((long) keyEvent.getKeyCode()) << 32;
            if (channelKeys.contains(new KeyCode(channelKey))) {
                LazyValue overlayVisible = this.overlayVisible;
                boolean[] flags = this.pressedFlags;
                // While the overlay is hidden, a channel key opens it or confirms the selection.
                // pressedFlags[0] then stays set until an event of type 1.
                if (!((Boolean) overlayVisible.getValue()).booleanValue()) {
                    if (Describer.eventType(keyEvent) == 2) {
                        // D-pad centre, Enter and numpad Enter confirm when something is selected
                        if (!KeyCode.matches(((long) keyEvent.getKeyCode()) << 32, 98784247808L)
                                && !KeyCode.matches(((long) keyEvent.getKeyCode()) << 32, 283467841536L)
                                && !KeyCode.matches(((long) keyEvent.getKeyCode()) << 32, 687194767360L)
                                || this.state.selection == null) {
                            // Any other channel key, or a confirm key with no selection, opens the
                            // overlay.
                            overlayVisible.setValue(Boolean.TRUE);
                        } else {
                            this.controller.onOkPressed();
                        }
                        flags[0] = true;
                    }
                    handled = true;
                } else if (flags[0]) {
                    if (Describer.eventType(keyEvent) == 1) {
                        flags[0] = false;
                    }
                    handled = true;
                }
            }
        }

        return handled;
    }
}
