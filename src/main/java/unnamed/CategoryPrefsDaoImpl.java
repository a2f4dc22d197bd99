/*
 * Implements CategoryPrefsDao as suspending Room calls: each method wraps its arguments in a small
 * statement object and passes it with the database to DBUtil.performSuspending. The write methods
 * return Unit once the work is done. If the call suspends, they pass the coroutine-suspended
 * marker back unchanged so the caller resumes later. The single read returns whatever
 * performSuspending yields.
 */
package unnamed;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Each method runs a statement through DBUtil.performSuspending, and the byte given to the
 * callable selects which statement runs.
 */
public final class CategoryPrefsDaoImpl implements CategoryPrefsDao {
    public final RoomDatabase __db;
    public final EntityUpsertAdapter entityMapper;

    public CategoryPrefsDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        // Both adapters are made with kind 1, and the pair is built once per DAO instance.
        entityMapper = new EntityUpsertAdapter(new InsertAdapter((byte) 1), new UpdateAdapter((byte) 1));
    }

    @Override
    public final Object deleteByPlaylist(final long playlistId, final Continuation $completion) {
        DatabaseTask statement = new DatabaseTask(playlistId, (byte) 4);
        // For writes, read-only is false and the work runs inside a transaction, so a failing
        // statement leaves no partial change.
        Object result = DBUtil.performSuspending(this.__db, false, true, statement, $completion);
        // Passing the suspended marker through is what lets the coroutine resume; swapping it for
        // Unit would end the call before the delete runs.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object getForPlaylist(final long playlistId, final Continuation $completion) {
        DatabaseTask statement = new DatabaseTask(playlistId, (byte) 6);
        // A read runs read-only and outside a transaction, and its result, suspended marker
        // included, is returned as is.
        return DBUtil.performSuspending(this.__db, true, false, statement, $completion);
    }

    @Override
    public final Object resetOrder(final long playlistId, final String tableName,
            final Continuation $completion) {
        PlaylistTypeQuery statement = new PlaylistTypeQuery(playlistId, tableName, (byte) 5);
        Object result = DBUtil.performSuspending(__db, false, true, statement, $completion);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object unhideAll(final long playlistId, final Continuation $completion) {
        DatabaseTask statement = new DatabaseTask(playlistId, (byte) 5);
        Object result = DBUtil.performSuspending(this.__db, false, true, statement, $completion);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object upsertAll(final List items, final Continuation $completion) {
        // The callable is given this DAO, so it can reach the DAO's public fields while it runs.
        InsertCallable statement = new InsertCallable(this, items, (byte) 12);
        Object result = DBUtil.performSuspending(__db, false, true, statement, $completion);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
