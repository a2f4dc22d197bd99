package unnamed;

import java.util.List;

public final class WatchSessionDaoImpl implements WatchSessionDao {
    public final Database __db;
    public final InsertAdapter __insertAdapterOfWatchSession;

    public WatchSessionDaoImpl(Database __db) {
        this.__db = __db;
        this.__insertAdapterOfWatchSession = new InsertAdapter((byte) 18);
    }

    @Override
    public final Object insert(final WatchSession watchSession, SuspendCallback $completion) {
        return DatabaseRunner.execute($completion, this.__db, false, true, new InsertCallable(this, watchSession, (byte) 2));
    }

    @Override
    public final Object deleteByType(final long playlistId, final List list, SuspendCallback $completion) {
    final StringBuilder sb = new StringBuilder();
    sb.append("DELETE FROM watch_sessions WHERE playlistId = ? AND itemType IN (");
    // Adds one placeholder per list element. playlistId binds first, then the list values in
    // order.
    SqlPlaceholders.appendPlaceholders(sb, list.size());
    // The SQL is rebuilt on each call because the placeholder count depends on the list size.
    String sql = sb.append(")").toString();
    return DatabaseRunner.execute($completion, this.__db, false, true, new DeleteByTypeCallable(sql, playlistId, list, (byte) 2));
}

    @Override
    public final Object deleteForItems(final List list, SuspendCallback $completion) {
    final StringBuilder sb = new StringBuilder();
    sb.append("DELETE FROM watch_sessions WHERE itemId IN (");
    // The callable must bind exactly list.size() values, one for each placeholder.
    SqlPlaceholders.appendPlaceholders(sb, list.size());
    sb.append(")");
    return DatabaseRunner.execute($completion, this.__db, false, true, new DeleteForItemsCallable(sb.toString(), list, (byte) 5));
}

    @Override
    public final Object getSpans(long playlistId, String type, long excludeId, SuspendCallback $completion) {
        return DatabaseRunner.execute($completion, this.__db, true, false, new ChannelQuery(playlistId, type, excludeId, (byte) 2));
    }

    @Override
    public final Object pruneOlderThan(long beforeEpochMs, SuspendCallback $completion) {
        return DatabaseRunner.execute($completion, this.__db, false, true, new DatabaseQuery(beforeEpochMs, (byte) 13));
    }

    @Override
    public final Object deleteByPlaylist(long playlistId, SuspendCallback $completion) {
        Object result = DatabaseRunner.execute($completion, this.__db, false, true, new DatabaseQuery(playlistId, (byte) 12));
        // The suspension marker must be passed back unchanged; only a completed call is mapped to
        // Unit.
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object getWatchedChannels(final long playlistId, final long fromEpochMs, boolean toNow, SuspendCallback $completion) {
        return DatabaseRunner.execute($completion, this.__db, true, false, new WatchedChannelsQuery(playlistId, fromEpochMs, toNow));
    }
}
