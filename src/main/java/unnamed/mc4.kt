@file:JvmName("mc4")

package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Modifier.padding(start, top, end, bottom) in dp; bits 1..8 of mask leave a side at 0. */
fun G(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    modifier.padding(
        start = if (mask and 1 != 0) 0.dp else start.dp,
        top = if (mask and 2 != 0) 0.dp else top.dp,
        end = if (mask and 4 != 0) 0.dp else end.dp,
        bottom = if (mask and 8 != 0) 0.dp else bottom.dp
    )

/** The playlist's guide sources (Settings' own screen, SettingsScreens.GuideSources). */
@androidx.compose.runtime.Composable
fun PlaylistDetailScreen(
    playlist: PlaylistEntity?, items: List<*>, selectedId: Long?, status: SyncStatus, onItemSelected: (Any?) -> Unit, onItemToggle: (Any?, Any?) -> Any?,
    onItemMove: (Any?, Any?) -> Any?, onRename: (Any?) -> Unit, onBack: () -> Unit
) = GuideSources(playlist, items, selectedId, status, onItemSelected, onItemToggle, onItemMove, onRename, onBack)
