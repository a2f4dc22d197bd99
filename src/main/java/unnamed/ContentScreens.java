package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentScreens {
    public static void SearchScreen(String query, Function1 onQueryChange, LazyPagingItems channels, LazyPagingItems movies, LazyPagingItems series, Object prefs, Function2 onChannelClick, Function2 onMediaClick, Function1 onMovieSelected, Function1 onSeriesSelected, Function1 onFocus, FocusRequester focus, Composer composer, int changed) {
        // The search screen is UiHelpers.GroupHeader: its list state is kept per focus (as Home's), the guide is the
        // shell's layoutPrefs, and the result cards load as Home's do (HomeCards; a channel's from the guide).
        boolean focusChanged = composer.changed(focus);
        Object slot = composer.rememberedValue();
        if (focusChanged || slot == Composer.Companion.getEmpty()) {
            slot = new HomeListState();
            composer.updateRememberedValue(slot);
        }
        UiHelpers.GroupHeader(query, onQueryChange, channels, movies, series, prefs instanceof EntryIndex ? (EntryIndex) prefs : EntryIndex.EMPTY,
                (Function2) HomeCards.INSTANCE, (Function2) HomeCards.INSTANCE, onMovieSelected, onSeriesSelected, onFocus, (HomeListState) slot, composer, 0);
    }

    public static void UpdateDialog(Object update, Object state, Function0 onDownload, Function0 onInstall, Function0 onOpenStore, Function0 onDismiss, Composer composer, int changed) {
        UiHelpers.UpdateDialog((UpdateInfo) update, (UpdateState) state, onDownload, onInstall, onOpenStore, onDismiss, composer, changed);
    }
}
