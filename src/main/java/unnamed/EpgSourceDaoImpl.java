package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/** epgSourceDao(): reads on DatabaseTask 19/20/22, deletes on DatabaseTask 24, writes through the adapters. */
public final class EpgSourceDaoImpl implements EpgSourceDao {
    public final RoomDatabase __db;
    public final InsertAdapter __insertAdapter;
    public final UpdateAdapter __updateAdapter;

    public EpgSourceDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapter = new InsertAdapter((byte) 21);
        this.__updateAdapter = new UpdateAdapter((byte) 21);
    }

    @Override
    public Object getById(long id, Continuation $completion) {
        return DBUtil.performSuspending(__db, true, false, new DatabaseTask(id, (byte) 22), $completion);
    }

    @Override
    public Object getForPlaylist(long playlistId, Continuation $completion) {
        return DBUtil.performSuspending(__db, true, false, new DatabaseTask(playlistId, (byte) 19), $completion);
    }

    @Override
    public Flow observeForPlaylist(long playlistId) {
        return FlowUtil.createFlow(__db, false, new String[] {"epg_sources"}, new DatabaseTask(playlistId, (byte) 20));
    }

    @Override
    public Object insert(EpgSourceEntity source, Continuation $completion) {
        // One transaction: the position read and the insert.
        return DBUtil.performSuspending(__db, false, true, new InsertCallable(this, source, (byte) 21), $completion);
    }

    @Override
    public Object setEnabled(long id, boolean enabled, Continuation $completion) {
        return DBUtil.performSuspending(__db, false, true, new PlaylistStatements(id, new Object[] {enabled ? 1 : 0}, (byte) 5), $completion);
    }

    @Override
    public Object update(EpgSourceEntity source, Continuation $completion) {
        return DBUtil.performSuspending(__db, false, true, new InsertCallable(this, source, (byte) 22), $completion);
    }

    @Override
    public Object updateAll(List sources, Continuation $completion) {
        return DBUtil.performSuspending(__db, false, true, new InsertCallable(this, sources, (byte) 22), $completion);
    }

    @Override
    public Object deleteById(long id, Continuation $completion) {
        return DBUtil.performSuspending(__db, false, true, new DatabaseTask(id, (byte) 24), $completion);
    }
}
