package unnamed;

import java.util.List;

/**
 * Methods with a b70 argument take it last and return Object. The observe and page methods take
 * none and return sw0 or xn2.
 */
public interface PageDao {
    Object insertAll(List<SeriesItem> items, b70 continuation);

    Object getWithState(String key, b70 continuation);

    Object idsNamed(long playlistId, String kind, String name, b70 continuation);

    Object namesOf(List<String> keys, b70 continuation);

    Object countForPlaylist(long playlistId, b70 continuation);

    sw0 observeFavoriteCount(long playlistId, boolean filtered);

    sw0 observeCount(long playlistId, boolean filtered);

    xn2 pageCategoryWithState(long playlistId, String category, boolean filtered, String query);

    xn2 pageWithState(long playlistId, String category, boolean filtered, String query, boolean favoritesOnly);

    Object deleteByPlaylist(long playlistId, b70 continuation);
}
