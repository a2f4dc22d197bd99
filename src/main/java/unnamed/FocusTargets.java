package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

public abstract class FocusTargets {
    // A new focus target, stored in the composer's current remembered slot.
    public static final FocusRequester remember(Composer composer) {
        FocusRequester target = new FocusRequester();
        composer.updateRememberedValue(target);
        return target;
    }
}
