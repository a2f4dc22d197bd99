/*
 * Restart lambda for HomeScreens.section. It holds the arguments of the last call, and when
 * Compose recomposes that scope on its own, it calls section again with them and the composer it
 * is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes HomeScreens.section with the arguments it had. */
public final class SectionRestart implements Function2 {
    public final String title;
    public final String sectionKey;
    public final List items;
    public final FocusAnchor anchor;
    public final Function1 primaryAction;
    public final HomeListState state;
    public final Function1 secondaryAction;
    public final int flags;

    public SectionRestart(String title, String sectionKey, List items, FocusAnchor anchor, Function1 primaryAction, HomeListState state,
            Function1 secondaryAction, int flags) {
        this.title = title;
        this.sectionKey = sectionKey;
        this.items = items;
        this.anchor = anchor;
        this.primaryAction = primaryAction;
        this.state = state;
        this.secondaryAction = secondaryAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The lowest changed bit, set by flags | 1, asks the call to run instead of skipping.
        // updateChangedFlags turns the saved bits into the form a restarted call expects.
        HomeScreens.section(title, sectionKey, items, anchor, primaryAction, state, secondaryAction, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
