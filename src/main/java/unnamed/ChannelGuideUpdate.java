/*
 * Holds every argument of a TvGuideScreens.channelGuide call so Compose can rerun that call when
 * its scope is invalidated; invoke ignores the integer Compose passes and reuses the captured
 * changed flags.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.paging.compose.LazyPagingItems;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of TvGuideScreens.channelGuide: reruns it with the same arguments. */
public final class ChannelGuideUpdate implements Function2<Composer, Integer, Unit> {
    public final LazyPagingItems channels;
    public final LazyListState listState;
    public final String currentId;
    public final String query;
    public final EntryIndex guide;
    public final long nowMs;
    public final Function2 onChannelClick;
    public final Function1 onFocusChannel;
    public final Map overrides;
    public final Function1 onOptions;
    /**
     * The changed flags of the original call, which tell channelGuide which arguments were already
     * known.
     */
    public final int changed;

    public ChannelGuideUpdate(LazyPagingItems channels, LazyListState listState, String currentId, String query, EntryIndex guide, long nowMs, Function2 onChannelClick, Function1 onFocusChannel, Map overrides, Function1 onOptions, int changed) {
        this.channels = channels;
        this.listState = listState;
        this.currentId = currentId;
        this.query = query;
        this.guide = guide;
        this.nowMs = nowMs;
        this.onChannelClick = onChannelClick;
        this.onFocusChannel = onFocusChannel;
        this.overrides = overrides;
        this.onOptions = onOptions;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // ORing in 1 sets the low bit that the composable bodies here read with flags & 1 in
        // shouldExecute, and the result goes through updateChangedFlags before the call.
        TvGuideScreens.channelGuide(channels, listState, currentId, query, guide, nowMs, onChannelClick, onFocusChannel, overrides, onOptions, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
