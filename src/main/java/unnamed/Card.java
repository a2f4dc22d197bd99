package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/** The full-screen player's controls (the overlay), as PlayerKeyHandler drives them. */
public final class Card {
    private Card() {
    }

    /** A key shows the controls; the count changing starts their time on screen over. */
    public static void resetControls(MutableState controlsVisible, MutableIntState interactions) {
        controlsVisible.setValue(Boolean.TRUE);
        interactions.setIntValue(interactions.getIntValue() + 1);
    }

    /**
     * Back, released: a seek still pending is dropped, else the controls hide, else cancel runs (the
     * player closes).
     */
    public static void openKeyAction(FastForwardHandler handler, CoroutineScope scope, Function0 timeProvider, StreamController controller,
                                     StreamState info, Function0 lengthProvider, Function0 stateProvider, SeekAccelerator seekAccelerator,
                                     Function0 controlsShown, MutableState pendingAction, MutableState seekPosition, MutableState controlsVisible,
                                     Function0 cancel, String source) {
        if (seekPosition.getValue() != null) {
            seekPosition.setValue(null);
            seekAccelerator.pendingTarget = null;
        } else if ((Boolean) controlsVisible.getValue()) {
            controlsVisible.setValue(Boolean.FALSE);
        } else {
            cancel.invoke();
        }
    }
}
