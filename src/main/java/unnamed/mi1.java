package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class mi1 {
    public static void PlaylistsScreen(List playlists, SyncStatus syncState, h02 actions, Function1 onSelect, Function1 onSync, Function1 onSyncGuide, Function1 onExtraGuides, Function1 onDelete, String activeUaLabel, Function1 onSaveEdit, Composer composer, int changed) {
        // Route holder: the screen comes with its own issue
    }
}
