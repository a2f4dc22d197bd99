/*
 * Implements ChannelSettingsDao on Room by handing each method a task object to
 * DBUtil.performSuspending or FlowUtil.createFlow, where the task's kind byte picks the statement
 * it runs. Reads pass read-only true and no transaction; writes pass read-only false inside a
 * transaction.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/** channelSettingsDao(): a channel's TV-guide offset, on DatabaseTask 10/11/12 and SqlTask 2/3. */
public final class ChannelSettingsDaoImpl implements ChannelSettingsDao {
    public final RoomDatabase __db;
    public final InsertAdapter __insertAdapter;

    public ChannelSettingsDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Kind 8 matches the InsertCallable that upsert builds, which receives this DAO.
        this.__insertAdapter = new InsertAdapter((byte) 8);
    }

    @Override
    public Flow observeWithOffset(long playlistId) {
        // The flow reruns its task whenever channel_settings changes, outside a transaction.
        return FlowUtil.createFlow(__db, false, new String[] {"channel_settings"}, new DatabaseTask(playlistId, (byte) 10));
    }

    @Override
    public Object get(String id, Continuation $completion) {
        return DBUtil.performSuspending(__db, true, false, new SqlTask(id, (byte) 2), $completion);
    }

    @Override
    public Object upsert(ChannelSettings channel, Continuation $completion) {
        // upsert is the only write given a whole entity; delete and deleteByPlaylist pass only a
        // key.
        return DBUtil.performSuspending(__db, false, true, new InsertCallable(this, channel, (byte) 8), $completion);
    }

    @Override
    public Object getByPlaylist(long playlistId, Continuation $completion) {
        return DBUtil.performSuspending(__db, true, false, new DatabaseTask(playlistId, (byte) 11), $completion);
    }

    @Override
    public Object delete(String id, Continuation $completion) {
        return DBUtil.performSuspending(__db, false, true, new SqlTask(id, (byte) 3), $completion);
    }

    @Override
    public Object deleteByPlaylist(long playlistId, Continuation $completion) {
        return DBUtil.performSuspending(__db, false, true, new DatabaseTask(playlistId, (byte) 12), $completion);
    }
}
