/*
 * Serves as a LazyListScope builder: each invoke adds the group rows through
 * LiveTvContent.groupItems, using the groups, counts, selected key and selection callback it
 * captured.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The group list's items (kind 6): TvGuideScreens.programList hands it to its LazyColumn. */
public final class ProgramListLambda implements Function1<LazyListScope, Unit> {
    public final List groups;
    public final TripleIntResult counts;
    public final String selectedKey;
    public final Function1 onSelect;
    public final byte kind;

    public ProgramListLambda(List groups, TripleIntResult counts, String selectedKey, Function1 onSelect, byte kind) {
        this.groups = groups;
        this.counts = counts;
        this.selectedKey = selectedKey;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(LazyListScope scope) {
        // Every kind takes the default branch, so the kind never changes what is added.
        switch (kind) {
            default:
                LiveTvContent.groupItems(scope, groups, counts, selectedKey, onSelect);
                return Unit.INSTANCE;
        }
    }
}
