package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.paging.compose.LazyPagingItems;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * accepts tests a request; resolve returns continuations for it.
 */
public abstract class ChannelResolver {
    /** Prefixes of the focus keys that name a channel ("ch:<id>"). */
    public static final List<String> keyPrefixes = CollectionsKt.listOf("ch:");

    public abstract boolean accepts(ChannelRequest request);

    public abstract Continuation[] resolve(ChannelRequest request);

    /** The channel id in a focus key, or null when the key names no channel. */
    public static final String extractChannelId(String key) {
        for (String prefix : keyPrefixes) {
            if (key.startsWith(prefix)) {
                return key.substring(prefix.length());
            }
        }
        return null;
    }

    /**
     * The EPG guide screen: the channels the guide search (epgSearchQuery) finds, each with its
     * programmes from now on, the channels' guide offsets applied; a channel opens on click, and
     * the last callback goes back to Live TV. The groups aren't shown: the guide searches them all.
     */
    public static final void EpgGuide(List groups, LazyPagingItems channels, TripleIntResult counts, String query, Function1 onQueryChange, EntryIndex guide, String currentId, Function1 onChannelSelected, Function0 onBack, LazyListState listState, Composer composer, int changed) {
        LiveTvContent.EpgGuideContent(channels, counts, query, onQueryChange, guide, currentId, onChannelSelected, onBack, listState, composer, 0);
    }
}
