/*
 * Implements the films DAO over Room. Writes and one-shot reads run through
 * DBUtil.performSuspending, while the counts and the continue-watching list are Flows from
 * FlowUtil.createFlow. Each Flow names the tables it reads, so a change to any of them re-runs the
 * query. Films in a category with no category_prefs row count as neither hidden nor locked,
 * because of the LEFT JOIN with COALESCE. The paged list skips the hidden and locked filters
 * entirely once a category is picked.
 */
package unnamed;

import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/** vods: counts through DatabaseQuery 10; counts skip hidden categories and, unless includeLocked, locked ones. */
public final class VodDaoImpl implements VodDao {
    /**
     * The database every query and transaction here runs against.
     */
    public final RoomDatabase __db;
    public final InsertAdapter __insertAdapterOfVodEntry;

    public VodDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // The kind 19 insert adapter that writes VodEntry rows for insertAll.
        this.__insertAdapterOfVodEntry = new InsertAdapter((byte) 19);
    }

    @Override
    public Object insertAll(List items, Continuation $completion) {
        // The two flags ask for a writable connection inside a transaction, so the whole list is
        // inserted in one transaction.
        return DBUtil.performSuspending(__db, false, true, connection -> {
            __insertAdapterOfVodEntry.insert(connection, (Iterable<Object>) items);
            return kotlin.Unit.INSTANCE;
        }, $completion);
    }

    @Override
    public Object countForPlaylist(long playlistId, Continuation $completion) {
        // Runs as a read without a transaction, with the count query held by DatabaseQuery kind
        // 10.
        return DBUtil.performSuspending(__db, true, false, new DatabaseQuery(playlistId, (byte) 10), $completion);
    }

    @Override
    public Object getByIds(List ids, Continuation $completion) {
        // Builds one placeholder per id. For three ids the text becomes SELECT * FROM vods WHERE
        // id IN (?,?,?).
        StringBuilder sb = new StringBuilder("SELECT * FROM vods WHERE id IN (");
        androidx.room.util.StringUtil.appendPlaceholders(sb, ids.size());
        sb.append(")");
        return DBUtil.performSuspending(__db, true, false, new RowQuery(sb.toString(), new Object[] {ids}, (byte) 4), $completion);
    }

    @Override
    public Flow observeCount(long playlistId, boolean includeLocked) {
        // The LEFT JOIN keeps films without a prefs row. The first placeholder is the playlist,
        // and the second is includeLocked: when it binds as 1, locked categories are counted too.
        return FlowUtil.createFlow(__db, false, new String[] {"vods", "category_prefs"}, new RowQuery(
                "SELECT COUNT(*) FROM vods v LEFT JOIN category_prefs p ON p.id = v.categoryId"
                        + " WHERE v.playlistId = ? AND COALESCE(p.hidden, 0) = 0 AND (? = 1 OR COALESCE(p.locked, 0) = 0)",
                new Object[] {playlistId, includeLocked}, (byte) 1));
    }

    @Override
    public Flow observeFavoriteCount(long playlistId, boolean includeLocked) {
        // The inner JOIN counts only films that have a state row with isFavorite = 1. Listing
        // user_item_states re-emits the count when a favourite is toggled.
        return FlowUtil.createFlow(__db, false, new String[] {"user_item_states", "vods", "category_prefs"}, new RowQuery(
                "SELECT COUNT(*) FROM vods v JOIN user_item_states s ON s.itemKey = v.id AND s.isFavorite = 1"
                        + " LEFT JOIN category_prefs p ON p.id = v.categoryId"
                        + " WHERE v.playlistId = ? AND COALESCE(p.hidden, 0) = 0 AND (? = 1 OR COALESCE(p.locked, 0) = 0)",
                new Object[] {playlistId, includeLocked}, (byte) 1));
    }

    @Override
    public Flow observeResumeCount(long playlistId, boolean includeLocked) {
        // Follows the same shape as the favourite count, but a film counts when its state row has
        // a resume position above 0.
        return FlowUtil.createFlow(__db, false, new String[] {"user_item_states", "vods", "category_prefs"}, new RowQuery(
                "SELECT COUNT(*) FROM vods v JOIN user_item_states s ON s.itemKey = v.id AND s.resumePositionMs > 0"
                        + " LEFT JOIN category_prefs p ON p.id = v.categoryId"
                        + " WHERE v.playlistId = ? AND COALESCE(p.hidden, 0) = 0 AND (? = 1 OR COALESCE(p.locked, 0) = 0)",
                new Object[] {playlistId, includeLocked}, (byte) 1));
    }

    @Override
    public Object deleteByPlaylist(long playlistId, Continuation $completion) {
        // Deletes as a write in a transaction through DatabaseQuery kind 11.
        return DBUtil.performSuspending(__db, false, true, new DatabaseQuery(playlistId, (byte) 11), $completion);
    }

    @Override
    public PagingSource pagingSource(long playlistId, String categoryId, boolean favoritesOnly, boolean recentFirst, String query, boolean hideAdult) {
        // The order matches the ten placeholders: the playlist id, then categoryId three times.
        // Those three are the null test, the equality test and the test that drops the hidden and
        // locked filters once a category is chosen. Then come hideAdult, favoritesOnly and
        // recentFirst, then query twice for the empty test and the LIKE pattern, and last
        // recentFirst again for ORDER BY.
        Object[] args = {playlistId, categoryId, categoryId, categoryId, hideAdult, favoritesOnly, recentFirst, query, query, recentFirst};
        // The sort negates the timestamp so ascending order puts the newest first. Watch times of
        // 2000 and 1000 become -2000 and -1000, so the 2000 film leads. Without recentFirst,
        // addedMs is used the same way, and ties fall back to name order. An empty query disables
        // the name filter.
        return new PagedQuery(new RoomRawQuery(
                "SELECT v.*, COALESCE(s.isFavorite, 0) AS isFavorite, COALESCE(s.lastWatchedAtMs, 0) AS lastWatchedAtMs,"
                        + " COALESCE(s.resumePositionMs, 0) AS resumePositionMs, COALESCE(s.durationMs, 0) AS durationMs"
                        + " FROM vods v LEFT JOIN user_item_states s ON v.id = s.itemKey LEFT JOIN category_prefs p ON p.id = v.categoryId"
                        + " WHERE v.playlistId = ? AND (? IS NULL OR v.categoryId = ?)"
                        + " AND (? IS NOT NULL OR (COALESCE(p.hidden, 0) = 0 AND (? = 0 OR COALESCE(p.locked, 0) = 0)))"
                        + " AND (? = 0 OR COALESCE(s.isFavorite, 0) = 1) AND (? = 0 OR COALESCE(s.resumePositionMs, 0) > 0)"
                        + " AND (? = '' OR v.name LIKE '%' || ? || '%')"
                        + " ORDER BY CASE WHEN ? = 1 THEN -COALESCE(s.lastWatchedAtMs, 0) ELSE -v.addedMs END ASC, v.name ASC",
                statement -> {
                    RowQuery.bind(statement, args);
                    return kotlin.Unit.INSTANCE;
                }), this, __db, new String[] {"vods", "user_item_states", "category_prefs"}, (byte) 2);
    }

    @Override
    public Flow observeContinueWatching(long playlistId, boolean includeLocked, int limit) {
        // Lists films with a saved position, watched last first, and limit fills the third
        // placeholder. Hidden categories are always left out, and locked ones are left out unless
        // includeLocked binds as 1.
        return FlowUtil.createFlow(__db, false, new String[] {"user_item_states", "vods", "category_prefs"}, new RowQuery(
                "SELECT v.*, s.lastWatchedAtMs, s.resumePositionMs, s.durationMs FROM vods v"
                        + " JOIN user_item_states s ON s.itemKey = v.id AND s.resumePositionMs > 0"
                        + " LEFT JOIN category_prefs p ON p.id = v.categoryId"
                        + " WHERE v.playlistId = ? AND COALESCE(p.hidden, 0) = 0 AND (? = 1 OR COALESCE(p.locked, 0) = 0)"
                        + " ORDER BY s.lastWatchedAtMs DESC LIMIT ?",
                new Object[] {playlistId, includeLocked, limit}, (byte) 11));
    }

    @Override
    public Object getWithState(String id, Continuation $completion) {
        // The LEFT JOIN returns a film that has no state row, with the COALESCE defaults of 0.
        return DBUtil.performSuspending(__db, true, false, new RowQuery(
                "SELECT v.*, COALESCE(s.isFavorite, 0) AS isFavorite, COALESCE(s.lastWatchedAtMs, 0) AS lastWatchedAtMs,"
                        + " COALESCE(s.resumePositionMs, 0) AS resumePositionMs, COALESCE(s.durationMs, 0) AS durationMs"
                        + " FROM vods v LEFT JOIN user_item_states s ON v.id = s.itemKey WHERE v.id = ?",
                new Object[] {id}, (byte) 12), $completion);
    }
}
