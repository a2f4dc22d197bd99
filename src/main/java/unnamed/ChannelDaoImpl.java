/*
 * Implements ChannelDao on top of a Room database held in __db. Each method builds a statement
 * object and hands it to one of four runners. DBUtil.performSuspending runs the suspend reads and
 * writes, and DBUtil.performBlocking runs the raw query. FlowUtil.createFlow backs the observe
 * methods, and a ChannelPagingSource backs the paged lists. Most of the SQL here joins channels
 * with user_item_states so that each row carries isFavorite and lastWatchedAtMs, both defaulting
 * to 0. Several queries also hide channels whose category_prefs row marks them hidden, or marks
 * them locked unless showLocked is set.
 */
package unnamed;

import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import java.util.List;
import java.util.TreeMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.Flow;

/**
 * Reads pass (true, false) to DBUtil.performSuspending and writes pass (false, true); a new query must follow the
 * same pattern for its kind.
 */
public final class ChannelDaoImpl implements ChannelDao {
   public final RoomDatabase __db;
   /**
    * Despite its name, this holds an InsertAdapter built once per DAO. insertAll passes this DAO
    * into InsertCallable, so the adapter is reachable through this public field.
    */
   public final InsertAdapter __coroutineScope;

   public ChannelDaoImpl(RoomDatabase db) {
      this.__db = db;
      this.__coroutineScope = new InsertAdapter((byte)2);
   }

   @Override
   public final Object countForPlaylist(long playlistId, Continuation continuation) {
      // countForPlaylist, deleteByPlaylist and getNameRows all build a DatabaseTask from the same
      // playlistId, differing only in the trailing byte argument.
      final DatabaseTask _statement = new DatabaseTask(playlistId, (byte)7);
      return DBUtil.performSuspending(this.__db, true, false, _statement, continuation);
   }

   @Override
   public final Object deleteByPlaylist(long playlistId, Continuation continuation) {
      final DatabaseTask _statement = new DatabaseTask(playlistId, (byte)8);
      Object result = DBUtil.performSuspending(this.__db, false, true, _statement, continuation);
      // A suspended call returns the marker unchanged; a completed result is replaced with Unit,
      // so callers never see the delete's own return value.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   @Override
   public final Object findBackupPool(long playlistId, String name, List epgIds, List channelIds, boolean showLocked, int limit, Continuation continuation) {
      // The SQL is built at run time because the two IN lists have caller-chosen lengths.
      // Placeholders appear in this order: playlistId, showLocked, name twice, one per epgId, one
      // per channelId, then limit. For example, 2 epgIds and 3 channelIds give 4 + 2 + 3 + 1 = 10
      // placeholders. ChannelPageQuery receives both list sizes so it can bind the values in that
      // order.
      StringBuilder _stringBuilder = new StringBuilder();
      // A null name makes the name test false, so such rows match only through epgIds or
      // channelIds. The epg ids are compared against LOWER(TRIM(...)), so any value expected to
      // match must already be lowercase and trimmed.
      _stringBuilder.append("\n        SELECT \n        c.*,\n        COALESCE(s.isFavorite, 0) AS isFavorite,\n        COALESCE(s.lastWatchedAtMs, 0) AS lastWatchedAtMs\n\n        FROM channels c\n        \n        LEFT JOIN user_item_states s ON c.id = s.itemKey\n        LEFT JOIN category_prefs p ON p.id = c.categoryId\n        LEFT JOIN categories cat ON cat.id = c.categoryId\n\n        WHERE c.playlistId = ? AND (COALESCE(p.hidden, 0) = 0 AND (? = 1 OR COALESCE(p.locked, 0) = 0))\n          AND ((? IS NOT NULL AND c.name LIKE ?)\n               OR LOWER(TRIM(c.epgChannelId)) IN (");
      int _inputSize = epgIds.size();
      // With an empty list no placeholders are appended, which leaves IN () in the SQL. SQLite
      // treats that as matching no rows.
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      _stringBuilder.append("\n");
      _stringBuilder.append("               OR c.id IN (");
      int _inputSize_1 = channelIds.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
      _stringBuilder.append("))");
      _stringBuilder.append("\n");
      // Categories with a category_prefs position sort first, by that position. Others sort by
      // 1000000 plus their category sortOrder, and channels with no category row come last. For
      // example, position 3 gives 3, a sortOrder of 5 gives 1000005, and no category gives
      // 1999999.
      _stringBuilder.append("        ORDER BY COALESCE(p.position, 1000000 + COALESCE(cat.sortOrder, 999999)) ASC, c.sortOrder ASC");
      // Appends the pieces in order, producing a newline followed by "LIMIT ?" and another
      // newline. The limit is therefore bound, not inlined.
      StringsKt.append(_stringBuilder, "\n", "        LIMIT ", "?", "\n");
      _stringBuilder.append("        ");
      String sql = _stringBuilder.toString();
      final ChannelPageQuery _statement = new ChannelPageQuery(sql, playlistId, showLocked, name, epgIds, _inputSize, channelIds, _inputSize_1, limit);
      return DBUtil.performSuspending(this.__db, true, false, _statement, continuation);
   }

   @Override
   public final List findWithStateRaw(SupportSQLiteQuery rawQuery) {
      // Fails with a NullPointerException at once if rawQuery is null.
      rawQuery.getClass();
      TreeMap queryPool = RoomSQLiteQuery.queryPool;
      // The caller's SQL and bindings are copied into a RoomRawQuery so the same WithStateQuery
      // type used by getByIds can run them.
      final RoomRawQuery _statement = RoomSQLiteQuery.copyFrom(rawQuery).toRoomRawQuery();
      String sql = _statement.getSql();
      final WithStateQuery _supportQuery = new WithStateQuery(sql, _statement, (byte)0);
      // Runs synchronously and blocks the calling thread, unlike the suspend methods.
      return (List)DBUtil.performBlocking(this.__db, true, false, _supportQuery);
   }

   @Override
   public final Object getCategoryRank(String categoryId, Continuation continuation) {
      final SqlTask _statement = new SqlTask(categoryId, (byte)1);
      return DBUtil.performSuspending(this.__db, true, false, _statement, continuation);
   }

   @Override
   public final Object getFirstInCategoryAfter(long playlistId, String categoryId, long afterSortOrder, Continuation continuation) {
      final ChannelQuery _statement = new ChannelQuery(playlistId, categoryId, afterSortOrder, (byte)1);
      return DBUtil.performSuspending(this.__db, true, false, _statement, continuation);
   }

   @Override
   public final Object getLastInCategoryBefore(long playlistId, String categoryId, long beforeSortOrder, Continuation continuation) {
      final ChannelQuery _statement = new ChannelQuery(playlistId, categoryId, beforeSortOrder, (byte)0);
      return DBUtil.performSuspending(this.__db, true, false, _statement, continuation);
   }

   @Override
   public final Object getNameRows(long playlistId, Continuation continuation) {
      final DatabaseTask _statement = new DatabaseTask(playlistId, (byte)9);
      return DBUtil.performSuspending(this.__db, true, false, _statement, continuation);
   }

   @Override
   public final Object getZapCategories(long playlistId, boolean showLocked, Continuation continuation) {
      final CountQuery _statement = new CountQuery(playlistId, showLocked, (byte)4);
      return DBUtil.performSuspending(this.__db, true, false, _statement, continuation);
   }

   @Override
   public final Object idsNamed(long playlistId, String categoryId, String name, Continuation continuation) {
      final DbQueryAction _statement = new DbQueryAction(playlistId, categoryId, name, (byte)5);
      return DBUtil.performSuspending(this.__db, true, false, _statement, continuation);
   }

   @Override
   public final Object insertAll(List channels, Continuation continuation) {
      final InsertCallable _statement = new InsertCallable(this, channels, (byte)13);
      Object result = DBUtil.performSuspending(this.__db, false, true, _statement, continuation);
      // Same Unit mapping as deleteByPlaylist.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   @Override
   public final Object getByIds(List ids, Continuation continuation) {
      StringBuilder _stringBuilder = new StringBuilder();
      _stringBuilder.append("SELECT c.*, COALESCE(s.isFavorite, 0) AS isFavorite, COALESCE(s.lastWatchedAtMs, 0) AS lastWatchedAtMs FROM channels c LEFT JOIN user_item_states s ON c.id = s.itemKey WHERE c.id IN (");
      StringUtil.appendPlaceholders(_stringBuilder, ids.size());
      _stringBuilder.append(")");
      String sql = _stringBuilder.toString();
      // One argument slot per id. An empty list yields IN () and an empty result.
      final RoomSQLiteQuery _query = RoomSQLiteQuery.acquire(sql, ids.size());
      for (int i = 0; i < ids.size(); i++) {
         // Bind positions are 1-based. Each element must be a non-null Long, because a null
         // element fails on unboxing and another type fails on the cast.
         _query.bindLong(i + 1, ((Long) ids.get(i)).longValue());
      }
      final WithStateQuery _statement = new WithStateQuery(sql, _query.toRoomRawQuery(), (byte)0);
      return DBUtil.performSuspending(this.__db, true, false, _statement, continuation);
   }

   @Override
   public final Flow observeCount(long playlistId, boolean showLocked) {
      // The flow re-runs the count whenever channels or category_prefs change. Favorite or
      // watch-time changes in user_item_states do not re-emit here.
      String[] _tableNames = new String[]{"channels", "category_prefs"};
      final CountQuery _statement = new CountQuery(playlistId, showLocked, (byte)1);
      // The false argument means the query is not wrapped in a transaction.
      return FlowUtil.createFlow(this.__db, false, _tableNames, _statement);
   }

   @Override
   public final Flow observeFavoriteCount(long playlistId, boolean showLocked) {
      // user_item_states is watched as well, since favorite flags live there.
      String[] _tableNames = new String[]{"user_item_states", "channels", "category_prefs"};
      final CountQuery _statement = new CountQuery(playlistId, showLocked, (byte)0);
      return FlowUtil.createFlow(this.__db, false, _tableNames, _statement);
   }

   @Override
   public final Flow observeFavorites(long playlistId, boolean showLocked) {
      String[] _tableNames = new String[]{"user_item_states", "channels", "category_prefs", "categories"};
      final CountQuery _statement = new CountQuery(playlistId, showLocked, (byte)3);
      return FlowUtil.createFlow(this.__db, false, _tableNames, _statement);
   }

   @Override
   public final Flow observeRecent(long playlistId, boolean showLocked, int limit) {
      String[] _tableNames = new String[]{"user_item_states", "channels", "category_prefs", "categories"};
      final RecentQuery _statement = new RecentQuery(playlistId, showLocked, limit, (byte)0);
      return FlowUtil.createFlow(this.__db, false, _tableNames, _statement);
   }

   @Override
   public final Flow observeRecentCount(long playlistId, boolean showLocked) {
      String[] _tableNames = new String[]{"user_item_states", "channels", "category_prefs"};
      final CountQuery _statement = new CountQuery(playlistId, showLocked, (byte)2);
      return FlowUtil.createFlow(this.__db, false, _tableNames, _statement);
   }

   @Override
   public final PagingSource pageCategoryWithState(long playlistId, String categoryId, String name) {
      // Both checks throw a NullPointerException on null before any query is built.
      categoryId.getClass();
      name.getClass();
      // An empty name disables the filter through ? = ''. Otherwise the name is matched as a
      // substring with surrounding % wildcards, so it is bound twice. Placeholders run in order:
      // playlistId, categoryId, name, name.
      final RoomRawQuery _statement = new RoomRawQuery(
         "\n        SELECT c.*,\n               COALESCE(s.isFavorite, 0) AS isFavorite,\n               COALESCE(s.lastWatchedAtMs, 0) AS lastWatchedAtMs\n        FROM channels c\n        LEFT JOIN user_item_states s ON c.id = s.itemKey\n        WHERE c.playlistId = ? AND c.categoryId = ?\n          AND (? = '' OR c.name LIKE '%' || ? || '%')\n        ORDER BY c.sortOrder ASC\n",
         new DbQueryAction(playlistId, categoryId, name, (byte)4)
      );
      String[] _tableNames = new String[]{"channels", "user_item_states"};
      // The table list tells the paging source which tables invalidate loaded pages.
      return new ChannelPagingSource(_statement, this, this.__db, _tableNames, (byte)0);
   }

   @Override
   public final PagingSource pageWithState(long playlistId, String categoryId, boolean favoritesOnly, boolean showLocked, String name, boolean sortByRecent) {
      // categoryId is not checked because null is a valid value meaning all categories.
      name.getClass();
      // When a categoryId is given, the hidden and locked filter is skipped, because ? IS NOT NULL
      // short-circuits it. With sortByRecent set, ordering uses the negated watch time, so 2000
      // (-2000) sorts before 1000 (-1000) and never-watched channels (0) come last. Ties fall back
      // to c.sortOrder.
      final RoomRawQuery _statement = new RoomRawQuery(
         "\n        SELECT \n        c.*,\n        COALESCE(s.isFavorite, 0) AS isFavorite,\n        COALESCE(s.lastWatchedAtMs, 0) AS lastWatchedAtMs\n\n        FROM channels c\n        \n        LEFT JOIN user_item_states s ON c.id = s.itemKey\n        LEFT JOIN category_prefs p ON p.id = c.categoryId\n        LEFT JOIN categories cat ON cat.id = c.categoryId\n\n        WHERE c.playlistId = ?\n          AND (? IS NULL OR c.categoryId = ?)\n          AND (? IS NOT NULL OR (COALESCE(p.hidden, 0) = 0 AND (? = 1 OR COALESCE(p.locked, 0) = 0)))\n          AND (? = 0 OR COALESCE(s.isFavorite, 0) = 1)\n          AND (? = 0 OR COALESCE(s.lastWatchedAtMs, 0) > 0)\n          AND (? = '' OR c.name LIKE '%' || ? || '%')\n        ORDER BY CASE WHEN ? = 1 THEN -COALESCE(s.lastWatchedAtMs, 0) ELSE COALESCE(p.position, 1000000 + COALESCE(cat.sortOrder, 999999)) END ASC,\n                 c.sortOrder ASC\n        ",
         new PageStateQuery(playlistId, categoryId, sortByRecent, favoritesOnly, showLocked, name, (byte)0)
      );
      String[] _tableNames = new String[]{"channels", "user_item_states", "category_prefs", "categories"};
      // A change to any of these four tables invalidates the paging source.
      return new ChannelPagingSource(_statement, this, this.__db, _tableNames, (byte)1);
   }
}
