/*
 * Feeds the paged channels into a lazy list scope: invoke registers one item per paged position
 * with a key lambda, a content-type lambda and a composable row, and hands every row the same
 * captured overrides, playing id, guide, time, query and callbacks.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.paging.compose.LazyPagingItems;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The channel list's items: one ChannelItemContent row per paged channel, keyed "ch:<id>" (a row
 * not loaded yet is keyed by its position).
 */
public final class ChannelGuideContent implements Function1<LazyListScope, Unit> {
    public final LazyPagingItems channels;
    public final Map overrides;
    public final String currentId;
    public final EntryIndex guide;
    public final long nowMs;
    public final Function1 onOptions;
    public final String query;
    public final Function2 onChannelClick;
    public final Function1 onFocusChannel;

    public ChannelGuideContent(LazyPagingItems channels, Map overrides, String currentId, EntryIndex guide, long nowMs, Function1 onOptions, String query, Function2 onChannelClick, Function1 onFocusChannel) {
        this.channels = channels;
        this.overrides = overrides;
        this.currentId = currentId;
        this.guide = guide;
        this.nowMs = nowMs;
        this.onOptions = onOptions;
        this.query = query;
        this.onChannelClick = onChannelClick;
        this.onFocusChannel = onFocusChannel;
    }

    @Override
    public final Unit invoke(LazyListScope scope) {
        LazyPagingItems items = this.channels;
        // Rows that are not loaded yet peek as null, so ChannelKeyLambda kind 0 keys them by
        // position until they load; the row body is wrapped by composableLambdaInstance under a
        // fixed key with tracking on.
        scope.items(items.getItemCount(), new ChannelKeyLambda(items, (byte) 0), new ChannelKeyLambda(items, (byte) 1), (Function4) ComposableLambdaKt.composableLambdaInstance(-1421376094, true,
                new ChannelItemContent(items, overrides, currentId, guide, nowMs, onOptions, query, onChannelClick, onFocusChannel)));
        return Unit.INSTANCE;
    }
}
