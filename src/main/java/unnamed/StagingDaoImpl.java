package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;

/** Copies staged rows in with DatabaseQuery 4 (channels), 5 (series) and 6 (vods), each a write. */
public final class StagingDaoImpl implements StagingDao {
    public final RoomDatabase __db;

    public StagingDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public Object copyChannels(long playlistId, Continuation $completion) {
        return DBUtil.performSuspending(__db, false, true, new DatabaseQuery(playlistId, (byte) 4), $completion);
    }

    @Override
    public Object copySeries(long playlistId, Continuation $completion) {
        return DBUtil.performSuspending(__db, false, true, new DatabaseQuery(playlistId, (byte) 5), $completion);
    }

    @Override
    public Object copyVods(long playlistId, Continuation $completion) {
        return DBUtil.performSuspending(__db, false, true, new DatabaseQuery(playlistId, (byte) 6), $completion);
    }
}
