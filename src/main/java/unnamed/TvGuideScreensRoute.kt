@file:JvmName("TvGuideScreens")

package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems

@Suppress("UNUSED_PARAMETER")
fun LiveTvScreen(
    groups: List<*>, channels: LazyPagingItems<*>, groupSelection: Any?, query: String, groupKey: String, onGroupSelected: (Any?) -> Unit,
    onQueryChange: (Any?) -> Unit, prefs: Any?, onChannelClick: (Any?, Any?) -> Any?, channel: ChannelState?, player: Any?, playback: Any?,
    onChannelLongClick: (Any?, Any?) -> Any?, onChannelSelected: (Any?) -> Unit, onSearchChange: (Any?) -> Unit, onFavoriteToggle: (Any?, Any?) -> Any?,
    onOpenCategoryManager: () -> Unit, overrides: Map<*, *>, listState: LazyListState, onRailVisibilityChange: (Any?) -> Unit, composer: Composer, changed: Int
) {
    // Route holder: the screen comes with its own issue
}
