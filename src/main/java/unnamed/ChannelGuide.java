package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import androidx.paging.compose.LazyPagingItems;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The Home route: the shell's home state handed to HomeScreens.homeScreen. The playlist (none
 * before any playlist: the welcome row) with its sync status; Continue Watching, favourite and
 * recent channels, the channel sections (smart sections), the newest films and series; the guide
 * for the channel cards (the shell's layoutPrefs holds the EntryIndex); a channel click plays it,
 * a film or series (or a Continue Watching item) opens it; the welcome and empty-home tiles open
 * Playlists, Live TV and the channel playing. The row dialogs toggle a favourite, take a channel
 * off Recently Watched and an item off Continue Watching. The list state is kept per focus, which
 * the shell renews when the playlist changes. The shell's item click callbacks are not used: each
 * row calls its own. The rows follow Settings › Sort's section order.
 */
public abstract class ChannelGuide {
    public static final void HomeScreen(PlaylistEntity playlist, boolean hasSelection, SyncStatus status, List continueWatching, List favorites,
            List recentChannels, List sections, LazyPagingItems movies, LazyPagingItems series, Object guide, Function2 onItemClick,
            Function2 onItemLongClick, Function1 onPlaylistSelected, Function1 onOpenChannel, Function1 onOpenMovie, Function1 onOpenSeries,
            Function0 onOpenCurrent, Function0 onOpenPlaylists, Function0 onOpenLiveTv, FocusRequester focus, List pinned, Map favoriteOverrides,
            Function1 onToggleFavorite, Function1 onRemoveRecent, Function1 onRemoveContinue, List sectionOrder, Composer composer, int changed) {
        boolean focusChanged = composer.changed(focus);
        Object slot = composer.rememberedValue();
        if (focusChanged || slot == Composer.Companion.getEmpty()) {
            slot = new HomeListState();
            composer.updateRememberedValue(slot);
        }
        boolean is24Hour = (Boolean) composer.consume(AppearanceLocals.appearance);
        HomeScreens.homeScreen(hasSelection ? playlist : null, is24Hour, status, favorites, recentChannels, sections, continueWatching, movies, series,
                guide instanceof EntryIndex ? (EntryIndex) guide : EntryIndex.EMPTY, HomeCards.INSTANCE, HomeCards.INSTANCE, onOpenChannel, onOpenMovie,
                onOpenMovie, onOpenSeries, onOpenPlaylists, onOpenLiveTv, onOpenCurrent, (HomeListState) slot, pinned, favoriteOverrides, onToggleFavorite,
                onRemoveRecent, onRemoveContinue, sectionOrder, composer, 0);
    }
}
