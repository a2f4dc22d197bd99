package unnamed;

import androidx.paging.PagingSource;
import androidx.sqlite.db.SupportSQLiteQuery;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Every query except findWithStateRaw, getCategoryRank and namesOf is scoped to one playlistId.
 * Methods taking a Continuation return Object rather than a typed result.
 */
public interface ChannelDao {
    List<ChannelState> findWithStateRaw(SupportSQLiteQuery query);

    PagingSource pageCategoryWithState(long playlistId, String searchText, String categoryId);

    PagingSource pageWithState(long playlistId, String categoryId, boolean hideLocked, boolean watchedFirst, String searchText, boolean hideWatchedFirst);

    Object findBackupPool(long playlistId, String categoryId, List<String> excludeIds, List<String> excludeNames, boolean unwatchedOnly, int limit, Continuation continuation);

    Object getFirstInCategoryAfter(long playlistId, String categoryId, long afterId, Continuation continuation);

    Object getLastInCategoryBefore(long playlistId, String categoryId, long beforeId, Continuation continuation);

    Flow observeCount(long playlistId, boolean includeHidden);

    Flow observeFavoriteCount(long playlistId, boolean includeHidden);

    Flow observeFavorites(long playlistId, boolean includeHidden);

    Flow observeRecent(long playlistId, boolean includeHidden, int limit);

    Flow observeRecentCount(long playlistId, boolean includeHidden);

    Object getCategoryRank(String categoryId, Continuation continuation);

    Object getZapCategories(long playlistId, boolean includeHidden, Continuation continuation);

    Object getNameRows(long playlistId, Continuation continuation);

    Object namesOf(List<String> ids, Continuation continuation);

    Object insertAll(List<ItemEntity> list, Continuation continuation);

    Object countForPlaylist(long playlistId, Continuation continuation);

    Object deleteByPlaylist(long playlistId, Continuation continuation);

    Object idsNamed(long playlistId, String name, String categoryName, Continuation continuation);
}
