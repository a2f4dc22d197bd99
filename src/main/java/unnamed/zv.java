package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.paging.compose.LazyPagingItems;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class zv {
    /** The cached Filled.Home icon (MainNavigationKt builds it). */
    public static ImageVector r;

    public static void MovieGrid(List categories, LazyPagingItems items, TripleIntResultAlt counts, String category, String query, Function1 onCategoriesClick, Function1 onSearch, Function1 onItemClick, LazyGridState state, Composer composer, int changed) {
        // Route holder: the screen comes with its own issue
    }
}
