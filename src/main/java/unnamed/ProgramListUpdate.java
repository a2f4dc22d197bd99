/*
 * Keeps programList's arguments and changed flags so that Compose can rerun only that scope,
 * calling programList again with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of TvGuideScreens.programList (kind 4): reruns it with the same arguments. */
public final class ProgramListUpdate implements Function2<Composer, Integer, Unit> {
    public final List groups;
    public final TripleIntResult counts;
    public final String selectedKey;
    public final Function1 onSelect;
    public final int changed;
    public final byte kind;

    public ProgramListUpdate(List groups, TripleIntResult counts, String selectedKey, Function1 onSelect, int changed, byte kind) {
        this.groups = groups;
        this.counts = counts;
        this.selectedKey = selectedKey;
        this.onSelect = onSelect;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // Every kind takes the default branch, so each rerun calls programList.
        switch (kind) {
            default:
                // Setting the low bit of the saved flags forces the rerun to compose instead of
                // skipping.
                TvGuideScreens.programList(groups, counts, selectedKey, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
