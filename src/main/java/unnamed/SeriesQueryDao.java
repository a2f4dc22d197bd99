/*
 * Room data access for series and episodes. One-shot calls wrap a query object in
 * DBUtil.performSuspending: reads run read-only outside a transaction, and writes run inside a
 * write transaction. Counts and the last-watched list come from FlowUtil.createFlow, which
 * re-queries when any listed table changes. Paging sources use raw SQL with a LEFT JOIN to
 * user_item_states, so series without a state row read 0 for favourite and last-watched. All work
 * goes through the single RoomDatabase given to the constructor.
 */
package unnamed;

import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;

public final class SeriesQueryDao implements SeriesDao {
    public final RoomDatabase database;
    public final InsertAdapter transactionLock;

    @Override
    public final Object countForPlaylist(long playlistId, Continuation continuation) {
        // Reads pass true, false: read-only, with no transaction.
        return DBUtil.performSuspending(this.database, true, false, new DatabaseQuery(playlistId, (byte) 3), continuation);
    }

    @Override
    public final Object deleteEpisodesByPlaylist(long playlistId, Continuation continuation) {
        // Writes pass false, true, so the delete runs in a write transaction.
        return DBUtil.performSuspending(this.database, false, true, new DatabaseTask(playlistId, (byte) 25), continuation);
    }

    public final Object deleteByPlaylist(long playlistId, Continuation continuation) {
        Object result = DBUtil.performSuspending(this.database, false, true, new DatabaseQuery(playlistId, (byte) 2), continuation);
        // A suspended call must return the suspension marker so the coroutine can resume later; a
        // finished result is replaced by Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object getWithState(String itemId, Continuation continuation) {
        return DBUtil.performSuspending(this.database, true, false, new SqlTask(itemId, (byte) 17), continuation);
    }

    @Override
    public final Object idsNamed(long playlistId, String name, String categoryName, Continuation continuation) {
        return DBUtil.performSuspending(this.database, true, false, new DbQueryAction(playlistId, name, categoryName, (byte) 6), continuation);
    }

    @Override
    public final Object insertAll(List items, Continuation continuation) {
        Object result = DBUtil.performSuspending(this.database, false, true, new InsertCallable(this, items, (byte) 17), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object namesOf(List ids, Continuation continuation) {
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT id, name, categoryName FROM series WHERE id IN (");
        // Adds one placeholder per id, each matched by an id bound later; three ids give IN
        // (?,?,?).
        StringUtil.appendPlaceholders(sb, ids.size());
        sb.append(")");
        return DBUtil.performSuspending(this.database, true, false, new DeleteForItemsCallable(sb.toString(), ids, (byte) 2), continuation);
    }

    @Override
    public final Flow observeCount(long playlistId, boolean includeLocked) {
        // The flow re-runs the count whenever series or category_prefs change.
        return FlowUtil.createFlow(this.database, false, new String[]{"series", "category_prefs"}, new CountQuery(playlistId, includeLocked, (byte) 5));
    }

    @Override
    public final Flow observeFavoriteCount(long playlistId, boolean includeLocked) {
        // The favourite count also watches user_item_states.
        return FlowUtil.createFlow(this.database, false, new String[]{"user_item_states", "series", "category_prefs"}, new CountQuery(playlistId, includeLocked, (byte) 6));
    }

    @Override
    public final PagingSource pageCategoryWithState(long playlistId, String categoryId, boolean favoritesOnly, String query) {
        // Five placeholders: playlist, category, the favourites flag, then the query twice. An
        // empty query matches every name, otherwise any name containing it. Without a
        // category_prefs join, hidden and locked categories are not filtered here.
        return new PagedQuery(new RoomRawQuery("\n        SELECT sr.*,\n               COALESCE(s.isFavorite, 0) AS isFavorite,\n               COALESCE(s.lastWatchedAtMs, 0) AS lastWatchedAtMs\n        FROM series sr\n        LEFT JOIN user_item_states s ON sr.id = s.itemKey\n        WHERE sr.playlistId = ? AND sr.categoryId = ?\n          AND (? = 0 OR COALESCE(s.isFavorite, 0) = 1)\n          AND (? = '' OR sr.name LIKE '%' || ? || '%')\n        ORDER BY +sr.lastModifiedMs DESC, sr.name ASC\n", new ArgBinder(playlistId, categoryId, favoritesOnly, query)), this, this.database, new String[]{"series", "user_item_states"}, (byte) 0);
    }

    @Override
    public final PagingSource pageWithState(long playlistId, String categoryId, boolean favoritesOnly, String query, boolean includeLocked) {
        // With a category id given, the hidden and locked checks are skipped. With null, hidden
        // categories drop out, and locked ones stay only when includeLocked compares equal to 1.
        return new PagedQuery(new RoomRawQuery("\n        SELECT sr.*,\n               COALESCE(s.isFavorite, 0) AS isFavorite,\n               COALESCE(s.lastWatchedAtMs, 0) AS lastWatchedAtMs\n        FROM series sr\n        LEFT JOIN user_item_states s ON sr.id = s.itemKey\n        LEFT JOIN category_prefs p ON p.id = sr.categoryId\n        WHERE sr.playlistId = ?\n          AND (? IS NULL OR sr.categoryId = ?)\n          AND (? IS NOT NULL OR (COALESCE(p.hidden, 0) = 0 AND (? = 1 OR COALESCE(p.locked, 0) = 0)))\n          AND (? = 0 OR COALESCE(s.isFavorite, 0) = 1)\n          AND (? = '' OR sr.name LIKE '%' || ? || '%')\n        ORDER BY sr.lastModifiedMs DESC, sr.name ASC\n        ", new ArgBinderWithLocked(playlistId, categoryId, includeLocked, favoritesOnly, query, (byte) 0)), this, this.database, new String[]{"series", "user_item_states", "category_prefs"}, (byte) 1);
    }

    @Override
    public final PagingSource pagingSource(long playlistId, String categoryId, boolean favoritesOnly, boolean recentFirst, String query, boolean hideAdult) {
        // The order must match the nine placeholders: categoryId fills three (the null test, the
        // match and the not-null test), and query fills two.
        Object[] args = {playlistId, categoryId, categoryId, categoryId, hideAdult, favoritesOnly, query, query, recentFirst};
        // When recentFirst compares equal to 1, rows sort by negated last-watched time ascending,
        // so the most recently watched come first; otherwise they sort by negated lastModifiedMs,
        // newest first, and name breaks ties. A hideAdult not equal to 0 drops series in locked
        // categories.
        return new PagedQuery(new RoomRawQuery("SELECT sr.*, COALESCE(s.isFavorite, 0) AS isFavorite, COALESCE(s.lastWatchedAtMs, 0) AS lastWatchedAtMs"
                + " FROM series sr LEFT JOIN user_item_states s ON sr.id = s.itemKey LEFT JOIN category_prefs p ON p.id = sr.categoryId"
                + " WHERE sr.playlistId = ? AND (? IS NULL OR sr.categoryId = ?)"
                + " AND (? IS NOT NULL OR (COALESCE(p.hidden, 0) = 0 AND (? = 0 OR COALESCE(p.locked, 0) = 0)))"
                + " AND (? = 0 OR COALESCE(s.isFavorite, 0) = 1) AND (? = '' OR sr.name LIKE '%' || ? || '%')"
                + " ORDER BY CASE WHEN ? = 1 THEN -COALESCE(s.lastWatchedAtMs, 0) ELSE -sr.lastModifiedMs END ASC, sr.name ASC",
                statement -> {
                    RowQuery.bind(statement, args);
                    return kotlin.Unit.INSTANCE;
                }), this, this.database, new String[]{"series", "user_item_states", "category_prefs"}, (byte) 1);
    }

    public final Object getByIds(List ids, Continuation continuation) {
        StringBuilder sb = new StringBuilder("SELECT * FROM series WHERE id IN (");
        StringUtil.appendPlaceholders(sb, ids.size());
        sb.append(")");
        // The ids array supplies one bound value per placeholder, in list order.
        return DBUtil.performSuspending(this.database, true, false, new RowQuery(sb.toString(), ids.toArray(), (byte) 5), continuation);
    }

    @Override
    public final Object getForSeries(String seriesId, Continuation continuation) {
        return DBUtil.performSuspending(this.database, true, false, new SqlTask(seriesId, (byte) 8), continuation);
    }

    @Override
    public final Object deleteForSeries(String seriesId, Continuation continuation) {
        // Runs in a write transaction, unlike getForSeries.
        return DBUtil.performSuspending(this.database, false, true, new SqlTask(seriesId, (byte) 10), continuation);
    }

    @Override
    public final Object insertEpisodes(List items, Continuation continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            // Each call builds a fresh InsertAdapter and inserts every item inside the same write
            // transaction.
            new InsertAdapter((byte) 24).insert(connection, (Iterable<Object>) items);
            return Unit.INSTANCE;
        }, continuation);
    }

    /**
     * Only episodes with a positive last-watched time count. Hidden categories are excluded, and
     * locked ones are kept only when includeLocked compares equal to 1. Series come newest watch
     * first, capped at limit rows.
     */
    @Override
    public final Flow observeLastWatchedPerSeries(long playlistId, boolean includeLocked, int limit) {
        // SQLite takes the bare columns of a MAX() group from the row that holds the maximum:
        // each series gives its episode watched last.
        return FlowUtil.createFlow(this.database, false, new String[] {"episodes", "user_item_states", "series", "category_prefs"}, new RowQuery(
                "SELECT e.*, sr.name AS seriesName, sr.posterUrl AS seriesPoster, s.resumePositionMs, s.durationMs,"
                        + " MAX(s.lastWatchedAtMs) AS updatedAt FROM episodes e JOIN user_item_states s ON s.itemKey = e.id AND s.lastWatchedAtMs > 0"
                        + " JOIN series sr ON sr.id = e.seriesEntityId LEFT JOIN category_prefs p ON p.id = sr.categoryId"
                        + " WHERE e.playlistId = ? AND COALESCE(p.hidden, 0) = 0 AND (? = 1 OR COALESCE(p.locked, 0) = 0)"
                        + " GROUP BY e.seriesEntityId ORDER BY updatedAt DESC LIMIT ?",
                new Object[] {playlistId, includeLocked, limit}, (byte) 10));
    }

    public SeriesQueryDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.transactionLock = new InsertAdapter((byte) 11);
    }
}
