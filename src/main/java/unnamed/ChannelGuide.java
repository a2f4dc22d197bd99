package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import androidx.paging.compose.LazyPagingItems;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChannelGuide {
    public static void HomeScreen(PlaylistEntity playlist, boolean hasSelection, SyncStatus status, List continueWatching, List favorites, List recentChannels, List recommended, LazyPagingItems movies, LazyPagingItems series, Object prefs, Function2 onItemClick, Function2 onItemLongClick,
            Function1 onPlaylistSelected, Function1 onOpenChannel, Function1 onOpenMovie, Function1 onOpenSeries, Function0 onOpenCurrent, Function0 onAddPlaylist, Function0 onShowFavorites, FocusRequester focus, List pinned, Map overrides, Function1 onMoveUp, Function1 onMoveDown, Function1 onHide, Composer composer, int changed) {
        // Route holder: the screen comes with its own issue
    }
}
