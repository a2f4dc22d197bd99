package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

// Compose's rememberUpdatedState as the compiled Kotlin callers (UiHelpers) call it, with an explicit composer.
public abstract class StateHelpers {
    public static final State rememberUpdated(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
}
