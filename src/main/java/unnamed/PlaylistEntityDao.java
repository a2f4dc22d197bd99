/*
 * Implements PlaylistDao on Room: each suspend method hands a statement object to
 * DBUtil.performSuspending. Reads run read-only outside a transaction, and writes run read-write
 * inside one. Playlists statements are picked by PlaylistStatements' kind, with values bound in
 * order before the row id. Single-row reads, activation, insertion and deletion go to
 * DatabaseQuery, ActionLambda and DatabaseTask.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.coroutines.FlowUtil;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/** playlistDao(): reads and writes rows of `playlists`. */
public final class PlaylistEntityDao implements PlaylistDao {
    public final RoomDatabase __db;
    public final EntityInsertAdapter insertAdapter;
    public final EntityDeleteOrUpdateAdapter updateAdapter;

    public PlaylistEntityDao(RoomDatabase __db) {
        this.__db = __db;
        this.insertAdapter = new InsertAdapter((byte) 20);
        this.updateAdapter = new UpdateAdapter((byte) 20);
    }

    @Override
    public Object getAll(Continuation $completion) {
        // Kind 0 ignores the id and values and returns every row ordered by id.
        return DBUtil.performSuspending(__db, true, false, new PlaylistStatements(0, null, (byte) 0), $completion);
    }

    @Override
    public Flow observeAll() {
        // The flow is tied to the playlists table, so it queries again after each write to that
        // table.
        return FlowUtil.createFlow(__db, false, new String[]{"playlists"}, new PlaylistStatements(0, null, (byte) 0));
    }

    @Override
    public Object getById(long id, Continuation $completion) {
        return DBUtil.performSuspending(__db, true, false, new DatabaseQuery(id, (byte) 0), $completion);
    }

    @Override
    public Object insert(PlaylistEntity playlist, Continuation $completion) {
        // The insert runs in a transaction, and the statement object gets this DAO as well as the
        // row.
        return DBUtil.performSuspending(__db, false, true, new ActionLambda(this, playlist, (byte) 1), $completion);
    }

    @Override
    public Object deleteById(long id, Continuation $completion) {
        return DBUtil.performSuspending(__db, false, true, new DatabaseTask(id, (byte) -1), $completion);
    }

    @Override
    public Object setActive(long id, Continuation $completion) {
        return DBUtil.performSuspending(__db, false, true, new DatabaseQuery(id, (byte) 1), $completion);
    }

    @Override
    public Object setSyncResult(long id, String epgUrl, long syncedAtMs, long epgSyncedAtMs, String accountStatus,
            int channelCount, int vodCount, int seriesCount, Continuation $completion) {
        // The order must match the placeholders of PlaylistStatements kind 1. A null epgUrl binds
        // NULL, which COALESCE turns back into the stored value.
        Object[] values = {epgUrl, syncedAtMs, epgSyncedAtMs, accountStatus, channelCount, vodCount, seriesCount};
        return DBUtil.performSuspending(__db, false, true, new PlaylistStatements(id, values, (byte) 1), $completion);
    }

    @Override
    public Object clearSyncResult(long id, Continuation $completion) {
        // There are no values, so the id binds to the only placeholder.
        return DBUtil.performSuspending(__db, false, true, new PlaylistStatements(id, new Object[0], (byte) 2), $completion);
    }

    @Override
    public Object setEpgSyncedAt(long id, long atMs, Continuation $completion) {
        return DBUtil.performSuspending(__db, false, true, new PlaylistStatements(id, new Object[] {atMs}, (byte) 3), $completion);
    }

    @Override
    public Object setLastError(long id, String error, Continuation $completion) {
        return DBUtil.performSuspending(__db, false, true, new PlaylistStatements(id, new Object[] {error}, (byte) 4), $completion);
    }
}
