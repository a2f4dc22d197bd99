/*
 * Holds every argument of one TvGuideScreens.LiveTvScreen call so that the call can be made again
 * later. The constructor stores the arguments, and invoke passes them back in the same order
 * together with the Composer it is given. The Integer that invoke receives is not used; instead it
 * sends the changed mask stored at construction, with its lowest bit set and run through
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.paging.compose.LazyPagingItems;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of TvGuideScreens.LiveTvScreen: reruns it with the same arguments. */
public final class NowPlayingContent implements Function2<Composer, Integer, Unit> {
    /**
     * The fields follow LiveTvScreen's parameter order one for one, and invoke passes them in that
     * order. If either side is reordered, arguments can reach the wrong parameter wherever the raw
     * types match, such as the Function1 callbacks.
     */
    public final List groups;
    public final LazyPagingItems channels;
    public final TripleIntResult counts;
    public final String groupKey;
    public final String query;
    public final Function1 onGroupSelected;
    public final Function1 onQueryChange;
    public final EntryIndex guide;
    public final Function2 loadProgrammes;
    public final ChannelState channel;
    public final StreamController player;
    public final LivePlaybackState playback;
    public final Function2 onChannelClick;
    public final Function1 onChannelStep;
    public final Function1 onToggleFavorite;
    public final Function2 onSetOffset;
    public final Function0 onManageGroups;
    public final Map overrides;
    public final LazyListState listState;
    public final Function1 onOverlayShown;
    /**
     * The changed mask of the first call. It is kept as it is and only adjusted when invoke reruns
     * the call.
     */
    public final int changed;

    public NowPlayingContent(List groups, LazyPagingItems channels, TripleIntResult counts, String groupKey, String query, Function1 onGroupSelected, Function1 onQueryChange, EntryIndex guide, Function2 loadProgrammes, ChannelState channel, StreamController player, LivePlaybackState playback, Function2 onChannelClick, Function1 onChannelStep, Function1 onToggleFavorite, Function2 onSetOffset, Function0 onManageGroups, Map overrides, LazyListState listState, Function1 onOverlayShown, int changed) {
        this.groups = groups;
        this.channels = channels;
        this.counts = counts;
        this.groupKey = groupKey;
        this.query = query;
        this.onGroupSelected = onGroupSelected;
        this.onQueryChange = onQueryChange;
        this.guide = guide;
        this.loadProgrammes = loadProgrammes;
        this.channel = channel;
        this.player = player;
        this.playback = playback;
        this.onChannelClick = onChannelClick;
        this.onChannelStep = onChannelStep;
        this.onToggleFavorite = onToggleFavorite;
        this.onSetOffset = onSetOffset;
        this.onManageGroups = onManageGroups;
        this.overrides = overrides;
        this.listState = listState;
        this.onOverlayShown = onOverlayShown;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // The lowest bit (| 1) makes the body run instead of being skipped. updateChangedFlags
        // adapts the per-argument bits saved from the first call so they still hold for this
        // rerun.
        TvGuideScreens.LiveTvScreen(groups, channels, counts, groupKey, query, onGroupSelected, onQueryChange, guide, loadProgrammes, channel, player, playback, onChannelClick, onChannelStep, onToggleFavorite, onSetOffset, onManageGroups, overrides, listState, onOverlayShown, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
