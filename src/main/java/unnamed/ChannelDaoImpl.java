package unnamed;

import java.util.List;
import java.util.TreeMap;

/**
 * Reads pass (true, false) to mc4.K and writes pass (false, true); a new query must follow the
 * same pattern for its kind.
 */
public final class ChannelDaoImpl implements PlaylistDao {
   public final f73 __db;
   public final QueryCache __coroutineScope;

   public ChannelDaoImpl(f73 db) {
      this.__db = db;
      this.__coroutineScope = new QueryCache((byte)2);
   }

   @Override
   public final Object countForPlaylist(long playlistId, b70 continuation) {
      final DatabaseTask _statement = new DatabaseTask(playlistId, (byte)7);
      return mc4.K(continuation, this.__db, true, false, _statement);
   }

   @Override
   public final Object deleteByPlaylist(long playlistId, b70 continuation) {
      final DatabaseTask _statement = new DatabaseTask(playlistId, (byte)8);
      Object result = mc4.K(continuation, this.__db, false, true, _statement);
      // A suspended call returns the marker unchanged; a completed result is replaced with t24.a,
      // so callers never see the delete's own return value.
      return result == n80.COROUTINE_SUSPENDED ? result : t24.a;
   }

   @Override
   public final Object findBackupPool(long playlistId, String name, List epgIds, List channelIds, boolean showLocked, int limit, b70 continuation) {
      StringBuilder _stringBuilder = new StringBuilder();
      // The name placeholder is bound twice: a null name switches off the LIKE match and leaves
      // only the id lists. Hidden categories are always excluded, and locked ones are excluded
      // unless showLocked is set.
      _stringBuilder.append("\n        SELECT \n        c.*,\n        COALESCE(s.isFavorite, 0) AS isFavorite,\n        COALESCE(s.lastWatchedAtMs, 0) AS lastWatchedAtMs\n\n        FROM channels c\n        \n        LEFT JOIN user_item_states s ON c.id = s.itemKey\n        LEFT JOIN category_prefs p ON p.id = c.categoryId\n        LEFT JOIN categories cat ON cat.id = c.categoryId\n\n        WHERE c.playlistId = ? AND (COALESCE(p.hidden, 0) = 0 AND (? = 1 OR COALESCE(p.locked, 0) = 0))\n          AND ((? IS NOT NULL AND c.name LIKE ?)\n               OR LOWER(TRIM(c.epgChannelId)) IN (");
      int _inputSize = epgIds.size();
      // The placeholder count must equal epgIds.size(), because ChannelPageQuery binds exactly
      // that many values here. The column is lowercased and trimmed, so epgIds must already be
      // lowercase and trimmed to match.
      SqlPlaceholders.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      _stringBuilder.append("\n");
      _stringBuilder.append("               OR c.id IN (");
      int _inputSize_1 = channelIds.size();
      SqlPlaceholders.appendPlaceholders(_stringBuilder, _inputSize_1);
      _stringBuilder.append("))");
      _stringBuilder.append("\n");
      // Categories with a pref sort by their position first. Others sort after them at 1000000
      // plus the category's sortOrder, and those with neither get 1999999. For example, position 5
      // sorts as 5, and sortOrder 3 with no pref sorts as 1000003. This only holds while positions
      // stay below 1000000.
      _stringBuilder.append("        ORDER BY COALESCE(p.position, 1000000 + COALESCE(cat.sortOrder, 999999)) ASC, c.sortOrder ASC");
      Measure.appendAll(_stringBuilder, "\n", "        LIMIT ", "?", "\n");
      _stringBuilder.append("        ");
      String sql = _stringBuilder.toString();
      // Both list sizes are passed so binding can move past each IN list. The argument order must
      // follow the placeholder order in the SQL.
      final ChannelPageQuery _statement = new ChannelPageQuery(sql, playlistId, showLocked, name, epgIds, _inputSize, channelIds, _inputSize_1, limit);
      return mc4.K(continuation, this.__db, true, false, _statement);
   }

   @Override
   public final List findWithStateRaw(iq3 rawQuery) {
      // Throws NullPointerException on a null query before any database work.
      rawQuery.getClass();
      TreeMap queryPool = l73.q;
      final SqlQueryStatement _statement = jg1.j(rawQuery).b();
      String sql = _statement.sql;
      final WithStateQuery _supportQuery = new WithStateQuery(sql, _statement, (byte)0);
      return (List)mc4.I(this.__db, true, false, _supportQuery);
   }

   @Override
   public final Object getCategoryRank(String categoryId, b70 continuation) {
      final SqlTask _statement = new SqlTask(categoryId, (byte)1);
      return mc4.K(continuation, this.__db, true, false, _statement);
   }

   @Override
   public final Object getFirstInCategoryAfter(long playlistId, String categoryId, long afterSortOrder, b70 continuation) {
      final ChannelQuery _statement = new ChannelQuery(playlistId, categoryId, afterSortOrder, (byte)1);
      return mc4.K(continuation, this.__db, true, false, _statement);
   }

   @Override
   public final Object getLastInCategoryBefore(long playlistId, String categoryId, long beforeSortOrder, b70 continuation) {
      final ChannelQuery _statement = new ChannelQuery(playlistId, categoryId, beforeSortOrder, (byte)0);
      return mc4.K(continuation, this.__db, true, false, _statement);
   }

   @Override
   public final Object getNameRows(long playlistId, b70 continuation) {
      final DatabaseTask _statement = new DatabaseTask(playlistId, (byte)9);
      return mc4.K(continuation, this.__db, true, false, _statement);
   }

   @Override
   public final Object getZapCategories(long playlistId, boolean showLocked, b70 continuation) {
      final CountQuery _statement = new CountQuery(playlistId, showLocked, (byte)4);
      return mc4.K(continuation, this.__db, true, false, _statement);
   }

   @Override
   public final Object idsNamed(long playlistId, String categoryId, String name, b70 continuation) {
      final DbQueryAction _statement = new DbQueryAction(playlistId, categoryId, name, (byte)5);
      return mc4.K(continuation, this.__db, true, false, _statement);
   }

   @Override
   public final Object insertAll(List channels, b70 continuation) {
      final InsertAllCallable _statement = new InsertAllCallable(this, channels, (byte)13);
      Object result = mc4.K(continuation, this.__db, false, true, _statement);
      return result == n80.COROUTINE_SUSPENDED ? result : t24.a;
   }

   @Override
   public final Object namesOf(List ids, b70 continuation) {
      StringBuilder _stringBuilder = new StringBuilder();
      _stringBuilder.append("SELECT id, name, categoryName FROM channels WHERE id IN (");
      int _inputSize = ids.size();
      // There is one placeholder per id, and DeleteForItemsCallable binds the same list, so the
      // two counts always agree.
      SqlPlaceholders.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      String sql = _stringBuilder.toString();
      final DeleteForItemsCallable _statement = new DeleteForItemsCallable(sql, ids, (byte)0);
      return mc4.K(continuation, this.__db, true, false, _statement);
   }

   @Override
   public final CountFlow observeCount(long playlistId, boolean showLocked) {
      // The flow re-runs only when a listed table changes. This count ignores user_item_states,
      // and any join added to a query must also add its table here.
      String[] _tableNames = new String[]{"channels", "category_prefs"};
      final CountQuery _statement = new CountQuery(playlistId, showLocked, (byte)1);
      return mc4.s(this.__db, false, _tableNames, _statement);
   }

   @Override
   public final CountFlow observeFavoriteCount(long playlistId, boolean showLocked) {
      String[] _tableNames = new String[]{"user_item_states", "channels", "category_prefs"};
      final CountQuery _statement = new CountQuery(playlistId, showLocked, (byte)0);
      return mc4.s(this.__db, false, _tableNames, _statement);
   }

   @Override
   public final CountFlow observeFavorites(long playlistId, boolean showLocked) {
      String[] _tableNames = new String[]{"user_item_states", "channels", "category_prefs", "categories"};
      final CountQuery _statement = new CountQuery(playlistId, showLocked, (byte)3);
      return mc4.s(this.__db, false, _tableNames, _statement);
   }

   @Override
   public final CountFlow observeRecent(long playlistId, boolean showLocked, int limit) {
      String[] _tableNames = new String[]{"user_item_states", "channels", "category_prefs", "categories"};
      final RecentQuery _statement = new RecentQuery(playlistId, showLocked, limit, (byte)0);
      return mc4.s(this.__db, false, _tableNames, _statement);
   }

   @Override
   public final CountFlow observeRecentCount(long playlistId, boolean showLocked) {
      String[] _tableNames = new String[]{"user_item_states", "channels", "category_prefs"};
      final CountQuery _statement = new CountQuery(playlistId, showLocked, (byte)2);
      return mc4.s(this.__db, false, _tableNames, _statement);
   }

   @Override
   public final PagedFlow pageCategoryWithState(long playlistId, String categoryId, String name) {
      // Both arguments are checked up front, so a null fails fast instead of reaching the query.
      categoryId.getClass();
      name.getClass();
      // An empty name disables the filter. Otherwise it matches as a substring, and any % or _ in
      // the name act as wildcards.
      final SqlQueryStatement _statement = new SqlQueryStatement(
         "\n        SELECT c.*,\n               COALESCE(s.isFavorite, 0) AS isFavorite,\n               COALESCE(s.lastWatchedAtMs, 0) AS lastWatchedAtMs\n        FROM channels c\n        LEFT JOIN user_item_states s ON c.id = s.itemKey\n        WHERE c.playlistId = ? AND c.categoryId = ?\n          AND (? = '' OR c.name LIKE '%' || ? || '%')\n        ORDER BY c.sortOrder ASC\n",
         new DbQueryAction(playlistId, categoryId, name, (byte)4)
      );
      String[] _tableNames = new String[]{"channels", "user_item_states"};
      return new ChannelPagingSource(_statement, this, this.__db, _tableNames, (byte)0);
   }

   @Override
   public final PagedFlow pageWithState(long playlistId, String categoryId, boolean favoritesOnly, boolean showLocked, String name, boolean sortByRecent) {
      name.getClass();
      // A null categoryId lists every category, filtered for hidden and locked. A non-null one
      // skips that filter. With sortByRecent, the negated timestamp puts the newest first, and
      // never-watched rows (0) come after every watched row.
      final SqlQueryStatement _statement = new SqlQueryStatement(
         "\n        SELECT \n        c.*,\n        COALESCE(s.isFavorite, 0) AS isFavorite,\n        COALESCE(s.lastWatchedAtMs, 0) AS lastWatchedAtMs\n\n        FROM channels c\n        \n        LEFT JOIN user_item_states s ON c.id = s.itemKey\n        LEFT JOIN category_prefs p ON p.id = c.categoryId\n        LEFT JOIN categories cat ON cat.id = c.categoryId\n\n        WHERE c.playlistId = ?\n          AND (? IS NULL OR c.categoryId = ?)\n          AND (? IS NOT NULL OR (COALESCE(p.hidden, 0) = 0 AND (? = 1 OR COALESCE(p.locked, 0) = 0)))\n          AND (? = 0 OR COALESCE(s.isFavorite, 0) = 1)\n          AND (? = 0 OR COALESCE(s.lastWatchedAtMs, 0) > 0)\n          AND (? = '' OR c.name LIKE '%' || ? || '%')\n        ORDER BY CASE WHEN ? = 1 THEN -COALESCE(s.lastWatchedAtMs, 0) ELSE COALESCE(p.position, 1000000 + COALESCE(cat.sortOrder, 999999)) END ASC,\n                 c.sortOrder ASC\n        ",
         new PageStateQuery(playlistId, categoryId, sortByRecent, favoritesOnly, showLocked, name, (byte)0)
      );
      // Every joined table is listed so the pages reload when any of them changes.
      String[] _tableNames = new String[]{"channels", "user_item_states", "category_prefs", "categories"};
      return new ChannelPagingSource(_statement, this, this.__db, _tableNames, (byte)1);
   }
}
