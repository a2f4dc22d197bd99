/*
 * Carries the group panel's data and callbacks, and passes them to LiveTvContent.GroupPanel
 * together with the modifier the container supplies. The incoming changed value is not forwarded.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The overlay's left column (LiveTvContent.GroupPanel): the full TV guide button and the groups. */
public final class ProgramListContent implements Function3<Modifier, Composer, Integer, Unit> {
    public final Function0 onOpenGuide;
    public final List groups;
    public final TripleIntResult counts;
    public final String selectedKey;
    public final Function1 onGroupSelected;

    public ProgramListContent(Function0 onOpenGuide, List groups, TripleIntResult counts, String selectedKey, Function1 onGroupSelected) {
        this.onOpenGuide = onOpenGuide;
        this.groups = groups;
        this.counts = counts;
        this.selectedKey = selectedKey;
        this.onGroupSelected = onGroupSelected;
    }

    @Override
    public final Unit invoke(Modifier modifier, Composer composer, Integer changed) {
        // Passing 0 as changed leaves every argument's state unknown, so GroupPanel compares its
        // inputs itself.
        LiveTvContent.GroupPanel(modifier, onOpenGuide, groups, counts, selectedKey, onGroupSelected, composer, 0);
        return Unit.INSTANCE;
    }
}
