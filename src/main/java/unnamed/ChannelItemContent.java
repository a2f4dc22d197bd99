/*
 * Lazy-list item body for one row of a paged channel list, called with the item scope, index,
 * composer and change flags. It reads the channel at the index from the paging items, lets the
 * selection map override that channel's selected flag, finds the guide programme airing at the
 * captured time, and renders a selectable card keyed by the channel id. The key handler and the
 * card action are stored in composer slots and rebuilt only when what they capture changes. An
 * index whose page is not loaded yet renders nothing.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.paging.compose.LazyPagingItems;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelItemContent implements Function4 {
    public final LazyPagingItems channels;
    public final Map<String, Boolean> selectionMap;
    public final String groupTitle;
    public final EntryIndex epgIndex;
    public final long currentTime;
    public final Function1 onClick;
    public final String playlistId;
    public final Function2 tabHandler;
    public final Function1 onLongPress;

    public ChannelItemContent(LazyPagingItems channels, Map<String, Boolean> selectionMap, String groupTitle, EntryIndex epgIndex, long currentTime, Function1 onClick, String playlistId, Function2 tabHandler, Function1 onLongPress) {
        this.channels = channels;
        this.selectionMap = selectionMap;
        this.groupTitle = groupTitle;
        this.epgIndex = epgIndex;
        this.currentTime = currentTime;
        this.onClick = onClick;
        this.playlistId = playlistId;
        this.tabHandler = tabHandler;
        this.onLongPress = onLongPress;
    }

    @Override
    public final Object invoke(Object itemScopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) itemScopeArg;
        int index = ((Integer) indexArg).intValue();
        Composer w = (Composer) composerArg;
        int changed = ((Integer) flagsArg).intValue();
        lazyItemScope.getClass();
        // If the caller has not said whether the index changed (bits 48 clear), the composer is
        // asked, and 32 (changed) or 16 (unchanged) is recorded.
        if ((changed & 48) == 0) {
            changed |= !w.changed(index) ? 16 : 32;
        }
        // Masked flags equal to 144 mean the index is unchanged and bit 1 is clear, so the
        // composer may skip; any other value forces the body to run.
        if (w.shouldExecute((changed & 145) != 144, changed & 1)) {
            ChannelState channelState = (ChannelState) this.channels.get(index);
            // Null means the page holding this index has not loaded; nothing is emitted and Unit
            // is still returned.
            if (channelState != null) {
                ItemEntity channel = channelState.channel;
                String channelTitle = channel.id;
                Boolean bool = (Boolean) this.selectionMap.get(channelTitle);
                // Map entries are local selection overrides keyed by channel id and replace the
                // paged flag while keeping the timestamp; e.g. a map value false for a channel
                // paged in as true renders it unselected.
                if (bool != null) {
                    channelState = new ChannelState(channel, bool.booleanValue(), channelState.timestamp);
                }
                ItemEntity channel2 = channelState.channel;
                String channelTitle2 = channel2.id;
                // The card shows as selected when the captured group title equals this channel's
                // id.
                boolean selected = Intrinsics.areEqual(this.groupTitle, channelTitle2);
                EntryIndex epg = this.epgIndex;
                long currentTime2 = this.currentTime;
                // May be null when no guide entry covers the current time.
                GuideProgramEntity entry = epg.findEntryAt(channel2, currentTime2);
                Object rememberedValue = w.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // A one-element boolean array is remembered once per item as a mutable flag shared
                // with the key handler; changing it does not trigger recomposition.
                if (rememberedValue == empty) {
                    Object booleanRef = new boolean[]{false};
                    w.updateRememberedValue(booleanRef);
                    rememberedValue = booleanRef;
                }
                boolean[] expanded = (boolean[]) rememberedValue;
                String key = "ch:".concat(channelTitle2);
                Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                boolean changedExpanded = w.changedInstance(expanded);
                Function1 onClick2 = this.onClick;
                // The key handler is rebuilt when the flag holder, the click callback or the
                // channel state instance changes; otherwise the stored instance is reused.
                boolean changedClick = changedExpanded | w.changed(onClick2) | w.changedInstance(channelState);
                Object clickAction = w.rememberedValue();
                if (changedClick || clickAction == empty) {
                    clickAction = new ClickHandler(expanded, onClick2, channelState, (byte) 1);
                    w.updateRememberedValue(clickAction);
                }
                Modifier clickModifier = KeyInputModifierKt.onPreviewKeyEvent(modifier, (Function1) clickAction);
                boolean changedSelected = w.changed(selected);
                String playlistId2 = this.playlistId;
                // Same memoisation for the card's main action, keyed on the selected flag,
                // playlist id, channel state and tab handler.
                boolean changedItem = changedSelected | w.changed(playlistId2) | w.changedInstance(channelState);
                Function2 tabHandler2 = this.tabHandler;
                boolean changed2 = changedItem | w.changed(tabHandler2);
                Object longPressAction = w.rememberedValue();
                if (changed2 || longPressAction == empty) {
                    longPressAction = new LongPressHandler(selected, playlistId2, channelState, tabHandler2);
                    w.updateRememberedValue(longPressAction);
                }
                // The card body lambda is remembered under a fixed key and gets the airing
                // programme (possibly null), the time, playlist id, state and long-press callback.
                UiComponentsKt.SelectableCard((Function0) longPressAction, clickModifier, selected, null, 0L, 0L, 0.0f, null, key, ComposableLambdaKt.rememberComposableLambda(-1643088453, true, new ItemContentLambda(entry, currentTime2, playlistId2, channelState, this.onLongPress), w, 54), w, 805306368, 248);
            }
            return Unit.INSTANCE;
        }
        w.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
