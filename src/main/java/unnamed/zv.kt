@file:JvmName("zv")

package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.flow.MutableStateFlow

/** The cached Filled.Home icon (MainNavigationKt builds it). */
@JvmField
var r: ImageVector? = null

/**
 * The grid of a category's films ([category] "" for all, "__FAV__", "__RESUME__") with the search [query];
 * a card (or [opened], a film opened from elsewhere) opens the film's details, whose Play, Resume and Start over call [onPlay] with the film;
 * a long press on a card marks the film favourite, or no longer ([onToggleFavorite]).
 */
@Composable
fun MovieGrid(
    categories: List<CategoryEntry>, items: LazyPagingItems<VodWithState>, counts: TripleIntResultAlt, category: String,
    query: String, onCategoriesClick: (Any?) -> Unit, onSearch: (Any?) -> Unit, onPlay: (Any?) -> Unit, gridState: LazyGridState,
    opened: MutableStateFlow<Any?>, onToggleFavorite: (Any?, Any?) -> Any?
) {
    Downloader.GridScreen(Downloader.categoryTitle(categories, category, "All movies"), category, query, onCategoriesClick, onSearch,
        items, gridState, onPlay, opened, onToggleFavorite) { it.vod.name to it.vod.posterUrl }
}
