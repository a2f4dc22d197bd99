/*
 * Runs user item state queries on a Room database as suspending calls. Each method packs its
 * arguments and a byte selector into a small task object, then hands it to
 * DBUtil.performSuspending, which returns either the task's result or the coroutine suspension
 * marker. Reads run read-only outside a transaction, and writes run inside one. Most writes turn a
 * finished result into Unit, while each clear method passes the raw result through. clearHistory
 * and clearHistoryOf build their SQL per call to fit a variable-length IN list.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class WatchStateDao implements UserItemStateDao {

    /**
     * Every call passes this database to performSuspending; nothing else is shared between calls.
     */
    public final RoomDatabase __db;
    /**
     * Built once per DAO with selector 16. upsert hands the DAO itself to its task, which gives
     * that task access to this adapter and to the database.
     */
    public final InsertAdapter itemStateAdapter;


    public WatchStateDao(final RoomDatabase __db) {
        this.__db = __db;
        this.itemStateAdapter = new InsertAdapter((byte) 16);
    }

    /**
     * Reads pass true, false as the two flags to performSuspending. Every write passes false, true.
     */
    @Override
    public final Object get(final String itemKey, final Continuation continuation) {
        final SqlTask sqlTask = new SqlTask(itemKey, (byte) 21);
        // Room reads the flags as read-only and no transaction, so the lookup by itemKey runs
        // outside a transaction.
        return DBUtil.performSuspending(this.__db, true, false, sqlTask, continuation);
    }

    @Override
    public final Object setProgress(final String itemKey, final long mediaId, final long positionMs, final long durationMs, final Continuation continuation) {
        final SetProgressTask setProgressTask = new SetProgressTask(mediaId, positionMs, durationMs, itemKey);
        // The flags mark the call as not read-only and wrapped in a transaction, so mediaId,
        // position and duration for itemKey are written as one unit.
        final Object execute = DBUtil.performSuspending(this.__db, false, true, setProgressTask, continuation);
        // For writes whose result is not wanted, anything but the suspension marker becomes Unit,
        // so callers never see the task's return value.
        return execute == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? execute
                : Unit.INSTANCE;
    }

    @Override
    public final Object setLastWatched(final String itemKey, final long mediaId, final Continuation continuation) {
        // Selector 8 picks which KeyedLongTask variant runs with mediaId and itemKey.
        final KeyedLongTask keyedLongTask = new KeyedLongTask(mediaId, itemKey, (byte) 8);
        final Object execute = DBUtil.performSuspending(this.__db, false, true, keyedLongTask, continuation);
        return execute == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? execute
                : Unit.INSTANCE;
    }

    @Override
    public final Object setFavorite(final String itemKey, final boolean isFavorite, final Continuation continuation) {
        // Selector 1 picks the KeyedFlagTask variant that receives isFavorite and itemKey.
        final KeyedFlagTask keyedFlagTask = new KeyedFlagTask(isFavorite, itemKey, (byte) 1);
        final Object execute = DBUtil.performSuspending(this.__db, false, true, keyedFlagTask, continuation);
        return execute == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? execute
                : Unit.INSTANCE;
    }

    @Override
    public final Object delete(final String itemKey, final Continuation continuation) {
        // Uses the same SqlTask class as get, but selector 22 picks another branch, and it runs as
        // a write.
        final SqlTask sqlTask = new SqlTask(itemKey, (byte) 22);
        final Object execute = DBUtil.performSuspending(this.__db, false, true, sqlTask, continuation);
        return execute == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? execute
                : Unit.INSTANCE;
    }

    @Override
    public final Object upsert(final UserItemState item, final Continuation continuation) {
        final UpsertTask upsertTask = new UpsertTask(this, item, (byte) 0);
        final Object execute = DBUtil.performSuspending(this.__db, false, true, upsertTask, continuation);
        return execute == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? execute
                : Unit.INSTANCE;
    }

    @Override
    public final Object clearSeriesHistory(final String itemKey, final Continuation continuation) {
        // Selector 23 picks the branch, and whatever the task yields reaches the caller, unlike
        // delete.
        final SqlTask sqlTask = new SqlTask(itemKey, (byte) 23);
        // Unlike the other writes, this returns performSuspending's result as is.
        return DBUtil.performSuspending(this.__db, false, true, sqlTask, continuation);
    }

    @Override
    public final Object getByPlaylist(final long playlistId, final Continuation continuation) {
        // playlistId goes into DatabaseQuery with selector 8; deleteByPlaylist and clearFavorites
        // reuse the class with selectors 7 and 9.
        final DatabaseQuery databaseQuery = new DatabaseQuery(playlistId, (byte) 8);
        return DBUtil.performSuspending(this.__db, true, false, databaseQuery, continuation);
    }

    @Override
    public final Object deleteByPlaylist(final long playlistId, final Continuation continuation) {
        final DatabaseQuery databaseQuery = new DatabaseQuery(playlistId, (byte) 7);
        final Object execute = DBUtil.performSuspending(this.__db, false, true, databaseQuery, continuation);
        return execute == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? execute
                : Unit.INSTANCE;
    }

    @Override
    public final Object deleteEmptyRows(final Continuation continuation) {
        // The task takes no arguments, so it carries only its selector.
        final NoArgTask noArgTask = new NoArgTask((byte) 1);
        final Object execute = DBUtil.performSuspending(this.__db, false, true, noArgTask, continuation);
        return execute == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? execute
                : Unit.INSTANCE;
    }

    @Override
    public final Object clearHistory(final long playlistId,
                               final List mediaTypes,
                               final Continuation continuation) {
        // The SQL is built per call because the IN list has one placeholder per media type. appendPlaceholders
        // gets the list size so the count matches the values the callable binds.
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(
                "\n        UPDATE user_item_states SET lastWatchedAtMs = 0, resumePositionMs = 0, durationMs = 0\n        WHERE playlistId = ? AND mediaType IN (");
        StringUtil.appendPlaceholders(stringBuilder, mediaTypes.size());
        // Example: three media types give "mediaType IN (?,?,?)". The trailing condition then
        // skips rows whose watch time and resume position are both already 0.
        final String m = 
                stringBuilder.append(")").append("\n")
                        .append("          AND (lastWatchedAtMs != 0 OR resumePositionMs != 0)")
                .append("\n").append("        ").toString();
        // playlistId fills the first placeholder, so the media types must be bound after it, in
        // list order.
        final DeleteByTypeCallable deleteByTypeCallable = new DeleteByTypeCallable(m, playlistId,
                mediaTypes, (byte) 1);
        // Returns performSuspending's raw result rather than Unit.
        return DBUtil.performSuspending(this.__db, false, true, deleteByTypeCallable, continuation);
    }

    @Override
    public final Object clearFavorites(final long playlistId, final Continuation continuation) {
        final DatabaseQuery databaseQuery = new DatabaseQuery(playlistId, (byte) 9);
        return DBUtil.performSuspending(this.__db, false, true, databaseQuery, continuation);
    }

    @Override
    public final Object clearHistoryOf(final List itemKeys,
                                 final Continuation continuation) {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(
                "UPDATE user_item_states SET lastWatchedAtMs = 0, resumePositionMs = 0, durationMs = 0 WHERE itemKey IN (");
        // Example: two keys give "itemKey IN (?,?)". Unlike clearHistory, there is no playlist
        // filter and no check that a row has history.
        StringUtil.appendPlaceholders(stringBuilder, itemKeys.size());
        final String string = stringBuilder.append(")").toString();
        final DeleteForItemsCallable deleteForItemsCallable = new DeleteForItemsCallable(string, itemKeys,
                (byte) 3);
        return DBUtil.performSuspending(this.__db, false, true, deleteForItemsCallable, continuation);
    }

    @Override
    public final Object ensureRow(final String itemKey,
                            final long playlistId,
                            final String contentType,
                            final Continuation continuation) {
        // playlistId, itemKey and contentType travel in one task. It runs as a write in a
        // transaction, and the caller gets Unit once it completes.
        final DbQueryAction dbQueryAction = new DbQueryAction(playlistId, itemKey, contentType);
        final Object execute = DBUtil.performSuspending(this.__db, false, true, dbQueryAction, continuation);
        return execute == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? execute
                : Unit.INSTANCE;
    }
}
