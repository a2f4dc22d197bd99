/*
 * Captures the overlay's channel-panel state in a content lambda that takes a modifier; each
 * invoke composes LiveTvContent.ChannelPanel with the captured query, list, playing channel,
 * guide, time and callbacks.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The overlay's channel side (LiveTvContent.ChannelPanel): tabs, search and the channel list or guide. */
public final class ChannelTabsContent implements Function3<Modifier, Composer, Integer, Unit> {
    public final String query;
    public final TripleIntResult counts;
    public final Function1 onQueryChange;
    public final LazyPagingItems channels;
    public final LazyListState listState;
    /**
     * The channel now playing, passed to ChannelPanel as its current entry.
     */
    public final ChannelState current;
    public final LivePlaybackState playback;
    public final EntryIndex guide;
    public final long nowMs;
    public final Function2 onChannelClick;
    public final Function1 onToggleFavorite;
    public final Map overrides;
    /**
     * Shared with the channel options dialog; ChannelPanelLambda kind 11 closes that dialog by
     * setting this state to null.
     */
    public final MutableState options;

    public ChannelTabsContent(String query, TripleIntResult counts, Function1 onQueryChange, LazyPagingItems channels, LazyListState listState, ChannelState current, LivePlaybackState playback, EntryIndex guide, long nowMs, Function2 onChannelClick, Function1 onToggleFavorite, Map overrides, MutableState options) {
        this.query = query;
        this.counts = counts;
        this.onQueryChange = onQueryChange;
        this.channels = channels;
        this.listState = listState;
        this.current = current;
        this.playback = playback;
        this.guide = guide;
        this.nowMs = nowMs;
        this.onChannelClick = onChannelClick;
        this.onToggleFavorite = onToggleFavorite;
        this.overrides = overrides;
        this.options = options;
    }

    @Override
    public final Unit invoke(Modifier modifier, Composer composer, Integer changed) {
        // The changed value Compose passes in is not forwarded: both trailing int arguments are 0,
        // and of the arguments only the modifier comes from the caller, the rest from the fields.
        LiveTvContent.ChannelPanel(modifier, query, onQueryChange, channels, listState, current, guide, nowMs, onChannelClick, overrides, options, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
