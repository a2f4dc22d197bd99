@file:JvmName("ChannelResolver")

package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems

/** Prefixes of the focus keys that name a channel ("ch:<id>"). */
@JvmField val keyPrefixes: List<String> = listOf("ch:")

/** The channel id in a focus key, or null when the key names no channel. */
fun extractChannelId(key: String): String? = keyPrefixes.firstOrNull { key.startsWith(it) }?.let { key.substring(it.length) }

@Suppress("UNUSED_PARAMETER")
fun EpgGuide(
    groups: List<*>, channels: LazyPagingItems<*>, groupSelection: Any?, query: String, onGroupSelected: (Any?) -> Unit, prefs: Any?, channelId: String?,
    onChannelSelected: (Any?) -> Unit, onBack: () -> Unit, listState: LazyListState, composer: Composer, changed: Int
) {
    // Route holder: the screen comes with its own issue
}
