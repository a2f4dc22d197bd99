/*
 * Keeps the arguments of one HomeScreens.emptyHome call so that Compose can run that call again by
 * handing in only a composer; every rerun reuses the stored values unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes HomeScreens.emptyHome with the arguments it had. */
public final class EmptyHomeRestart implements Function2 {
    public final PlaylistEntity playlist;
    public final SyncStatus status;
    public final FocusAnchor anchor;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;
    public final int flags;

    public EmptyHomeRestart(PlaylistEntity playlist, SyncStatus status, FocusAnchor anchor, Function0 primaryAction, Function0 secondaryAction,
            Function0 tertiaryAction, int flags) {
        this.playlist = playlist;
        this.status = status;
        this.anchor = anchor;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.flags = flags;
    }

    /**
     * The changed argument is ignored. The flags captured at construction are passed on with their
     * lowest bit set, which makes emptyHome run its body again rather than skip it.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        HomeScreens.emptyHome(playlist, status, anchor, primaryAction, secondaryAction, tertiaryAction, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
