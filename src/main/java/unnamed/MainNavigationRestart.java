/*
 * A restart lambda that Compose calls to recompose one composable with the two arguments it
 * captured. Kind 19 casts them for PlayerToolbar; any other kind casts them for MainScreen.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambdas: kind 19 recomposes PlayerToolbar, kind 20 MainScreen, with their arguments. */
public final class MainNavigationRestart implements Function2 {
    public final byte kind;
    public final int changed;
    public final Object first;
    public final Object second;

    public MainNavigationRestart(byte kind, int changed, Object first, Object second) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The captured flags get bit 0 set and pass through updateChangedFlags, and the result is
        // the flags value the restarted call receives.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 19) {
            MainNavigationKt.PlayerToolbar((Function0) first, (Function0) second, (Composer) composer, flags);
        } else {
            MainNavigationKt.MainScreen((MainViewModel) first, (Function0) second, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
