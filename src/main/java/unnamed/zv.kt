@file:JvmName("zv")

package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.paging.compose.LazyPagingItems

/** The cached Filled.Home icon (MainNavigationKt builds it). */
@JvmField
var r: ImageVector? = null

/**
 * The grid of a category's films ([category] "" for all, "__FAV__", "__RESUME__"), with the category tabs and
 * the search [query]; a card opens the film's details, whose Play, Resume and Start over call [onPlay].
 */
@Composable
fun MovieGrid(
    categories: List<CategoryEntry>, items: LazyPagingItems<VodWithState>, counts: TripleIntResultAlt, category: String,
    query: String, onCategorySelected: (String) -> Unit, onQueryChange: (String) -> Unit, onPlay: (Any) -> Unit,
    gridState: LazyGridState
) {
    val tabs = buildList {
        add("" to "All movies")
        if (counts.resumeCount > 0) add("__RESUME__" to "Continue Watching")
        if (counts.favoriteCount > 0) add("__FAV__" to "Favorites")
        categories.filter { !it.locked }.forEach { add(it.category.id to it.category.title) }
    }
    Downloader.GridScreen(tabs, category, query, onCategorySelected, onQueryChange, items, gridState, onPlay) { it.vod.name to it.vod.posterUrl }
}
