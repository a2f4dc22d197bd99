@file:JvmName("MovieGridScreen")

package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.paging.compose.LazyPagingItems

/** The cached Filled.Home icon (MainNavigationKt builds it). */
@JvmField
var filledHomeIcon: ImageVector? = null

/**
 * The grid of a category's films ([category] "" for all, "__FAV__", "__RESUME__") with the search [query];
 * a card opens the film's details ([onOpen]);
 * a long press on a card marks the film favourite, or no longer ([onToggleFavorite]).
 */
@Composable
fun MovieGrid(
    categories: List<CategoryEntry>, items: LazyPagingItems<VodWithState>, counts: TripleIntResultAlt, category: String,
    query: String, onCategoriesClick: (Any?) -> Unit, onSearch: (Any?) -> Unit, onOpen: (Any?) -> Unit, gridState: LazyGridState,
    onToggleFavorite: (Any?, Any?) -> Any?
) {
    Downloader.GridScreen(Downloader.categoryTitle(categories, category, "All movies"), category, query, onCategoriesClick, onSearch,
        items, gridState, onOpen, onToggleFavorite) { it.vod.name to it.vod.posterUrl }
}
