package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentScreens {
    public static void SearchScreen(String query, Function1 onQueryChange, LazyPagingItems channels, LazyPagingItems movies, LazyPagingItems series, Object prefs, Function2 onChannelClick, Function2 onMediaClick, Function1 onMovieSelected, Function1 onSeriesSelected, Function1 onFocus, FocusRequester focus, Composer composer, int changed) {
        Downloader.SearchResults(query, onQueryChange, channels, movies, series, onChannelClick, onMovieSelected, onSeriesSelected, focus, composer, 0);
    }

    public static void UpdateDialog(Object update, Object state, Function0 onDownload, Function0 onInstall, Function0 onOpenStore, Function0 onDismiss, Composer composer, int changed) {
        // Route holder: the screen comes with its own issue
    }
}
