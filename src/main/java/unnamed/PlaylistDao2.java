package unnamed;

import java.util.List;

/**
 * Each method runs a statement through DbUtil.performSuspending, and the byte given to the
 * callable selects which statement runs.
 */
public final class PlaylistDao2 implements PlaylistDao {
    public final DatabaseCore __db;
    public final PlaylistEntityMapper entityMapper;

    public PlaylistDao2(final DatabaseCore __db) {
        this.__db = __db;
        entityMapper = new PlaylistEntityMapper((byte) 1);
    }

    @Override
    public final Object deleteByPlaylist(final long playlistId, final SuspendContinuation $completion) {
        InsertAllCallable statement = new InsertAllCallable(playlistId, (byte) 4);
        Object result = DbUtil.performSuspending($completion, this.__db, false, true, statement);
        // COROUTINE_SUSPENDED must be returned unchanged so that the caller suspends. Any other
        // result means the write finished, and Unit is returned.
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object getForPlaylist(final long playlistId, final SuspendContinuation $completion) {
        InsertAllCallable statement = new InsertAllCallable(playlistId, (byte) 6);
        // The result is the query value itself, so it is returned as it is, suspension marker
        // included.
        return DbUtil.performSuspending($completion, this.__db, true, false, statement);
    }

    @Override
    public final Object resetOrder(final long playlistId, final String tableName,
            final SuspendContinuation $completion) {
        MapCallable statement = new MapCallable(playlistId, tableName, (byte) 5);
        Object result = DbUtil.performSuspending($completion, __db, false, true, statement);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object unhideAll(final long playlistId, final SuspendContinuation $completion) {
        InsertAllCallable statement = new InsertAllCallable(playlistId, (byte) 5);
        Object result = DbUtil.performSuspending($completion, this.__db, false, true, statement);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object upsertAll(final List items, final SuspendContinuation $completion) {
        UpsertCallable statement = new UpsertCallable(this, items, (byte) 12);
        Object result = DbUtil.performSuspending($completion, __db, false, true, statement);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
