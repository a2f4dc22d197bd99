package unnamed;

import java.util.List;

/**
 * Every query except findWithStateRaw, getCategoryRank and namesOf is scoped to one playlistId.
 * Methods taking a b70 return Object rather than a typed result.
 */
public interface PlaylistDao {
    List<ItemWithState> findWithStateRaw(iq3 query);

    PagedFlow pageCategoryWithState(long playlistId, String searchText, String categoryId);

    PagedFlow pageWithState(long playlistId, String categoryId, boolean hideLocked, boolean watchedFirst, String searchText, boolean hideWatchedFirst);

    Object findBackupPool(long playlistId, String categoryId, List<String> excludeIds, List<String> excludeNames, boolean unwatchedOnly, int limit, b70 continuation);

    Object getFirstInCategoryAfter(long playlistId, String categoryId, long afterId, b70 continuation);

    Object getLastInCategoryBefore(long playlistId, String categoryId, long beforeId, b70 continuation);

    sw0 observeCount(long playlistId, boolean includeHidden);

    sw0 observeFavoriteCount(long playlistId, boolean includeHidden);

    sw0 observeFavorites(long playlistId, boolean includeHidden);

    sw0 observeRecent(long playlistId, boolean includeHidden, int limit);

    sw0 observeRecentCount(long playlistId, boolean includeHidden);

    Object getCategoryRank(String categoryId, b70 continuation);

    Object getZapCategories(long playlistId, boolean includeHidden, b70 continuation);

    Object getNameRows(long playlistId, b70 continuation);

    Object namesOf(List<String> ids, b70 continuation);

    Object insertAll(List<ItemEntity> list, b70 continuation);

    Object countForPlaylist(long playlistId, b70 continuation);

    Object deleteByPlaylist(long playlistId, b70 continuation);

    Object idsNamed(long playlistId, String name, String categoryName, b70 continuation);
}
