package unnamed;

import java.util.List;

public final class WatchStateDao implements AppDatabase {

    public final f73 __db;
    public final ItemStateAdapter itemStateAdapter;


    public WatchStateDao(final f73 __db) {
        this.__db = __db;
        this.itemStateAdapter = new ItemStateAdapter((byte) 16);
    }

    /**
     * Reads pass true, false as the two flags to K. Every write passes false, true.
     */
    @Override
    public final Object get(final String itemKey, final b70 continuation) {
        // The byte picks which statement the shared task class runs, here 21 and elsewhere 22 and
        // 23. Each tag must stay bound to its own operation.
        final SqlTask sqlTask = new SqlTask(itemKey, (byte) 21);
        return mc4.K(continuation, this.__db, true, false, sqlTask);
    }

    @Override
    public final Object setProgress(final String itemKey, final long mediaId, final long positionMs, final long durationMs, final b70 continuation) {
        final SetProgressTask setProgressTask = new SetProgressTask(mediaId, positionMs, durationMs, itemKey);
        final Object execute = mc4.K(continuation, this.__db, false, true, setProgressTask);
        // For writes whose result is not wanted, anything but the suspension marker becomes t24.a,
        // so callers never see the task's return value.
        return execute == n80.COROUTINE_SUSPENDED ? execute
                : t24.a;
    }

    @Override
    public final Object setLastWatched(final String itemKey, final long mediaId, final b70 continuation) {
        final KeyedLongTask keyedLongTask = new KeyedLongTask(mediaId, itemKey, (byte) 8);
        final Object execute = mc4.K(continuation, this.__db, false, true, keyedLongTask);
        return execute == n80.COROUTINE_SUSPENDED ? execute
                : t24.a;
    }

    @Override
    public final Object setFavorite(final String itemKey, final boolean isFavorite, final b70 continuation) {
        final KeyedFlagTask keyedFlagTask = new KeyedFlagTask(isFavorite, itemKey, (byte) 1);
        final Object execute = mc4.K(continuation, this.__db, false, true, keyedFlagTask);
        return execute == n80.COROUTINE_SUSPENDED ? execute
                : t24.a;
    }

    @Override
    public final Object delete(final String itemKey, final b70 continuation) {
        final SqlTask sqlTask = new SqlTask(itemKey, (byte) 22);
        final Object execute = mc4.K(continuation, this.__db, false, true, sqlTask);
        return execute == n80.COROUTINE_SUSPENDED ? execute
                : t24.a;
    }

    @Override
    public final Object upsert(final UserItemState item, final b70 continuation) {
        final UpsertTask upsertTask = new UpsertTask(this, item, (byte) 0);
        final Object execute = mc4.K(continuation, this.__db, false, true, upsertTask);
        return execute == n80.COROUTINE_SUSPENDED ? execute
                : t24.a;
    }

    @Override
    public final Object clearSeriesHistory(final String itemKey, final b70 continuation) {
        final SqlTask sqlTask = new SqlTask(itemKey, (byte) 23);
        // Unlike the other writes, this returns K's result as is.
        return mc4.K(continuation, this.__db, false, true, sqlTask);
    }

    @Override
    public final Object getByPlaylist(final long playlistId, final b70 continuation) {
        // DatabaseQuery tags 7, 8 and 9 select delete, get and clear-favorites for the same
        // playlist id.
        final DatabaseQuery databaseQuery = new DatabaseQuery(playlistId, (byte) 8);
        return mc4.K(continuation, this.__db, true, false, databaseQuery);
    }

    @Override
    public final Object deleteByPlaylist(final long playlistId, final b70 continuation) {
        final DatabaseQuery databaseQuery = new DatabaseQuery(playlistId, (byte) 7);
        final Object execute = mc4.K(continuation, this.__db, false, true, databaseQuery);
        return execute == n80.COROUTINE_SUSPENDED ? execute
                : t24.a;
    }

    @Override
    public final Object deleteEmptyRows(final b70 continuation) {
        final NoArgTask noArgTask = new NoArgTask((byte) 1);
        final Object execute = mc4.K(continuation, this.__db, false, true, noArgTask);
        return execute == n80.COROUTINE_SUSPENDED ? execute
                : t24.a;
    }

    @Override
    public final Object clearHistory(final long playlistId,
                               final List mediaTypes,
                               final b70 continuation) {
        // The SQL is built per call because the IN list has one placeholder per media type. ig1.f
        // gets the list size so the count matches the values the callable binds.
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(
                "\n        UPDATE user_item_states SET lastWatchedAtMs = 0, resumePositionMs = 0, durationMs = 0\n        WHERE playlistId = ? AND mediaType IN (");
        ig1.f(stringBuilder, mediaTypes.size());
        final String m = gk2.m(
                stringBuilder.append(")").append("\n")
                        .append("          AND (lastWatchedAtMs != 0 OR resumePositionMs != 0)"),
                "\n", "        ");
        final DeleteByTypeCallable deleteByTypeCallable = new DeleteByTypeCallable(m, playlistId,
                mediaTypes, (byte) 1);
        // Returns K's raw result rather than t24.a.
        return mc4.K(continuation, this.__db, false, true, deleteByTypeCallable);
    }

    @Override
    public final Object clearFavorites(final long playlistId, final b70 continuation) {
        final DatabaseQuery databaseQuery = new DatabaseQuery(playlistId, (byte) 9);
        return mc4.K(continuation, this.__db, false, true, databaseQuery);
    }

    @Override
    public final Object clearHistoryOf(final List itemKeys,
                                 final b70 continuation) {
        final StringBuilder stringBuilder = new StringBuilder();
        // No watched filter here: every listed key has its three fields zeroed.
        stringBuilder.append(
                "UPDATE user_item_states SET lastWatchedAtMs = 0, resumePositionMs = 0, durationMs = 0 WHERE itemKey IN (");
        ig1.f(stringBuilder, itemKeys.size());
        final String string = stringBuilder.append(")").toString();
        final DeleteForItemsCallable deleteForItemsCallable = new DeleteForItemsCallable(string, itemKeys,
                (byte) 3);
        return mc4.K(continuation, this.__db, false, true, deleteForItemsCallable);
    }

    @Override
    public final Object ensureRow(final String itemKey,
                            final long playlistId,
                            final String contentType,
                            final b70 continuation) {
        // Carries the playlist id and content type along with the key.
        final DbQueryAction dbQueryAction = new DbQueryAction(playlistId, itemKey, contentType);
        final Object execute = mc4.K(continuation, this.__db, false, true, dbQueryAction);
        return execute == n80.COROUTINE_SUSPENDED ? execute
                : t24.a;
    }
}
