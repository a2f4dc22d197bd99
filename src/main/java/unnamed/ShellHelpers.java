package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public final class ShellHelpers {
    /** collectAsState; the State it returns is the MutableState that produceState remembers. */
    public static MutableState collectAsState(StateFlow flow, Composer composer) {
        return (MutableState) SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    /** A film's details (pendingNavItem): onToggle marks it favourite or no longer, onMove plays it (Play, Resume, Start over). */
    public static void NavItemDialog(VodWithState item, Function0 onDismiss, Function1 onToggle, Function1 onMove, Composer composer, int changed) {
        Downloader.FilmDialog(item, onDismiss, onToggle, onMove, composer, changed);
    }

    /**
     * A series' details (pendingCollection): its episodes (options, busy while fetched), the id of the one watched last
     * (title, for Resume) and how many are watched (subtitle); an episode plays through onOptionSelected(item, episode),
     * onToggleFavorite marks the series favourite or no longer.
     */
    public static void CollectionDialog(SeriesWithState item, List options, boolean busy, String title, Function0 onDismiss, Function2 onOptionSelected, Function1 onToggleFavorite, String subtitle, Composer composer, int changed) {
        Downloader.SeriesDialog(item, options, busy, title, onDismiss, onOptionSelected, onToggleFavorite, subtitle, composer, changed);
    }
}
