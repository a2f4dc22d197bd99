/*
 * Runs as the restart lambda Compose calls to recompose the welcome screen. It calls
 * HomeScreens.welcome again with the anchor and the two actions it captured.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Kind 6: recomposes HomeScreens.welcome with the arguments it had. */
public final class WelcomeRestart implements Function2 {
    public final FocusAnchor anchor;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final int flags;
    public final byte kind;

    public WelcomeRestart(FocusAnchor anchor, Function0 primaryAction, Function0 secondaryAction, int flags, byte kind) {
        this.anchor = anchor;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Passes the stored flags with bit 0 set through updateChangedFlags, along with the
        // composer supplied for this recomposition.
        HomeScreens.welcome(anchor, primaryAction, secondaryAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
