package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function7;

/** The Playlists route's holder: MainNavigationKt calls the screen as mi1.PlaylistsScreen. */
public final class mi1 {
    public static final void PlaylistsScreen(List playlists, SyncStatus syncState, Function7 onAddPlaylist, Function1 onUse, Function1 onSync,
            Function1 onSyncGuide, Function1 onExtraGuides, Function1 onDelete, String activeUa, Function1 onSaveEdit, Composer composer, int changed) {
        PlaylistUiUtilsKt.PlaylistsScreen(playlists, syncState, onAddPlaylist, onUse, onSync, onSyncGuide, onExtraGuides, onDelete, activeUa, onSaveEdit, composer, changed);
    }
}
