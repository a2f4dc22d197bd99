/*
 * Implements each watch-session operation by building its SQL or callable and running it through
 * Room's DBUtil.performSuspending on the held database. Queries run read-only and outside a
 * transaction, while inserts and deletes run writable and inside one. Each method passes the
 * coroutine continuation through and returns what performSuspending returns. The one exception is
 * deleteByPlaylist, which turns a completed result into Unit.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class WatchSessionDaoImpl implements WatchSessionDao {
    public final RoomDatabase __db;
    public final InsertAdapter __insertAdapterOfWatchSession;

    public WatchSessionDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfWatchSession = new InsertAdapter((byte) 18);
    }

    @Override
    public final Object insert(final WatchSession watchSession, Continuation $completion) {
        return DBUtil.performSuspending(this.__db, false, true, new InsertCallable(this, watchSession, (byte) 2), $completion);
    }

    @Override
    public final Object deleteByType(final long playlistId, final List list, Continuation $completion) {
    final StringBuilder sb = new StringBuilder();
    sb.append("DELETE FROM watch_sessions WHERE playlistId = ? AND itemType IN (");
    // Appends one placeholder per list element, so three item types give "IN (?,?,?)". An empty
    // list leaves "IN ()".
    StringUtil.appendPlaceholders(sb, list.size());
    String sql = sb.append(")").toString();
    // The SQL is built on every call because the placeholder count follows the list size. The list
    // is passed along for binding.
    return DBUtil.performSuspending(this.__db, false, true, new DeleteByTypeCallable(sql, playlistId, list, (byte) 2), $completion);
}

    @Override
    public final Object deleteForItems(final List list, Continuation $completion) {
    final StringBuilder sb = new StringBuilder();
    sb.append("DELETE FROM watch_sessions WHERE itemId IN (");
    // Item IDs get the same per-element placeholder expansion as deleteByType.
    StringUtil.appendPlaceholders(sb, list.size());
    sb.append(")");
    return DBUtil.performSuspending(this.__db, false, true, new DeleteForItemsCallable(sb.toString(), list, (byte) 5), $completion);
}

    @Override
    public final Object getSpans(long playlistId, String type, long excludeId, Continuation $completion) {
        return DBUtil.performSuspending(this.__db, true, false, new ChannelQuery(playlistId, type, excludeId, (byte) 2), $completion);
    }

    @Override
    public final Object pruneOlderThan(long beforeEpochMs, Continuation $completion) {
        return DBUtil.performSuspending(this.__db, false, true, new DatabaseQuery(beforeEpochMs, (byte) 13), $completion);
    }

    @Override
    public final Object deleteByPlaylist(long playlistId, Continuation $completion) {
        Object result = DBUtil.performSuspending(this.__db, false, true, new DatabaseQuery(playlistId, (byte) 12), $completion);
        // The suspension marker must be returned unchanged so the caller suspends. Any other
        // result means the delete finished, and it is reported as Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object getWatchedChannels(final long playlistId, final long fromEpochMs, boolean toNow, Continuation $completion) {
        return DBUtil.performSuspending(this.__db, true, false, new WatchedChannelsQuery(playlistId, fromEpochMs, toNow), $completion);
    }
}
