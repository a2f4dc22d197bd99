/*
 * Reads and writes the guide tables through Room. Guide rows arrive in epg_program_staging through
 * insertStaging and are copied into epg_programs per playlist and source. copyStagingOf leaves the
 * copied rows in staging, and the clear methods empty it. Every change runs in a writable
 * transaction through write or a DatabaseTask, and reads run read-only outside one. The two
 * observe methods return Flows that query again whenever epg_programs changes.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The TV guide: epg_programs (sourceId 0 is the playlist's own guide) and epg_program_staging;
 * DatabaseTask 14 to 18 hold the prune, copy-in and delete bodies.
 */
public final class EpgProgramDaoImpl implements EpgProgramDao, EpgStagingDao {
    public final RoomDatabase __db;
    /**
     * There is one adapter per table, so guide rows and staging rows go to different inserts; both
     * adapters are built once and used by every call.
     */
    public final InsertAdapter __insertAdapterOfGuideProgramEntity;
    public final InsertAdapter __insertAdapterOfStagingEntity;

    public EpgProgramDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfGuideProgramEntity = new InsertAdapter((byte) 22);
        this.__insertAdapterOfStagingEntity = new InsertAdapter((byte) 23);
    }

    /**
     * This runs writable and inside a transaction, so a statement that throws leaves the tables as
     * they were.
     */
    private Object write(String sql, Object[] args, Continuation $completion) {
        return DBUtil.performSuspending(__db, false, true, new RowQuery(sql, args, (byte) 0), $completion);
    }

    /**
     * This runs read-only and outside a transaction; each caller passes its own kind to RowQuery
     * together with the SQL and arguments.
     */
    private Object read(String sql, Object[] args, byte kind, Continuation $completion) {
        return DBUtil.performSuspending(__db, true, false, new RowQuery(sql, args, kind), $completion);
    }

    /**
     * Builds an IN list with one placeholder per element: in("... IN (", 3, ")") gives "... IN
     * (?,?,?)". The count has to be the size of the list the caller binds.
     */
    private static String in(String head, int count, String tail) {
        StringBuilder sb = new StringBuilder(head);
        StringUtil.appendPlaceholders(sb, count);
        return sb.append(tail).toString();
    }

    @Override
    public Flow observeWindow(String channelId, long startTime, long endTime) {
        // Overlap test: with a window from 100 to 200, a program from 150 to 250 is kept, but
        // programs from 50 to 100 and from 200 to 300 are not, because both ends are strict. Only
        // epg_programs is watched, so staging writes never make this Flow query again.
        return FlowUtil.createFlow(__db, false, new String[] {"epg_programs"}, new RowQuery(
                "SELECT * FROM epg_programs WHERE channelEpgId = ? AND endMs > ? AND startMs < ? ORDER BY startMs ASC",
                new Object[] {channelId, startTime, endTime}, (byte) 7));
    }

    @Override
    public Flow observeForPlaylist(long playlistId, long startTime, long endTime) {
        return FlowUtil.createFlow(__db, false, new String[] {"epg_programs"}, new RowQuery(
                "SELECT * FROM epg_programs WHERE playlistId = ? AND endMs > ? AND startMs < ? ORDER BY startMs ASC",
                new Object[] {playlistId, startTime, endTime}, (byte) 7));
    }

    @Override
    public Object keysFromSources(long playlistId, List sourceIds, Continuation $completion) {
        // The placeholder count follows sourceIds.size(), and the list itself goes to RowQuery as
        // one argument after playlistId. DISTINCT returns each channel key once, even when several
        // sources cover it.
        return read(in("SELECT DISTINCT channelEpgId FROM epg_programs WHERE playlistId = ? AND sourceId IN (", sourceIds.size(), ")"),
                new Object[] {playlistId, sourceIds}, (byte) 3, $completion);
    }

    @Override
    public List findTextRaw(SupportSQLiteQuery query) {
        // Runs on the calling thread, read-only; the copied query brings its own SQL and binder,
        // and the statement is closed in finally even when binding or reading throws.
        RoomRawQuery raw = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
        return DBUtil.performBlocking(__db, true, false, connection -> {
            SQLiteStatement statement = connection.prepare(raw.getSql());
            try {
                raw.getBindingFunction().invoke(statement);
                return (List) RowQuery.collect(statement, (byte) 8);
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public Object insertAll(List items, Continuation $completion) {
        // The whole list is inserted in one transaction, so a failure part way through leaves none
        // of it stored.
        return DBUtil.performSuspending(__db, false, true, connection -> {
            __insertAdapterOfGuideProgramEntity.insert(connection, (Iterable<Object>) items);
            return Unit.INSTANCE;
        }, $completion);
    }

    @Override
    public Object insertStaging(List items, Continuation $completion) {
        return DBUtil.performSuspending(__db, false, true, connection -> {
            __insertAdapterOfStagingEntity.insert(connection, (Iterable<Object>) items);
            return Unit.INSTANCE;
        }, $completion);
    }

    @Override
    public Object copyStagingOf(long playlistId, long sourceId, Continuation $completion) {
        // Copies one playlist's rows of one source into the guide and leaves them in staging; any
        // guide column not listed takes its default.
        return write("INSERT INTO epg_programs (playlistId, channelEpgId, title, description, startMs, endMs, sourceId)"
                + " SELECT playlistId, channelEpgId, title, description, startMs, endMs, sourceId FROM epg_program_staging"
                + " WHERE playlistId = ? AND sourceId = ?", new Object[] {playlistId, sourceId}, $completion);
    }

    /** Drops, from the sources in keys, the channels this source now covers. */
    @Override
    public Object deleteKeysTakenBy(long playlistId, long sourceId, List keys, Continuation $completion) {
        // Binding follows the placeholders: playlistId, the keys list for the IN list, then
        // playlistId and sourceId for the subquery. For example, if source 5 now has channel a and
        // keys is [0, 3], the rows of a from sources 0 and 3 are deleted while those of source 5
        // stay.
        return write(in("DELETE FROM epg_programs WHERE playlistId = ? AND sourceId IN (", keys.size(),
                ") AND channelEpgId IN (SELECT channelEpgId FROM epg_programs WHERE playlistId = ? AND sourceId = ?)"),
                new Object[] {playlistId, keys, playlistId, sourceId}, $completion);
    }

    @Override
    public Object deleteByPlaylist(long playlistId, Continuation $completion) {
        return DBUtil.performSuspending(__db, false, true, new DatabaseTask(playlistId, (byte) 16), $completion);
    }

    @Override
    public Object deleteBySource(long playlistId, long sourceId, Continuation $completion) {
        // Only this source's guide rows are removed; its staging rows stay.
        return write("DELETE FROM epg_programs WHERE playlistId = ? AND sourceId = ?", new Object[] {playlistId, sourceId}, $completion);
    }

    @Override
    public Object copyStagingToGuide(long sourceId, Continuation $completion) {
        return DBUtil.performSuspending(__db, false, true, new DatabaseTask(sourceId, (byte) 15), $completion);
    }

    @Override
    public Object pruneExpired(long cutoff, Continuation $completion) {
        return DBUtil.performSuspending(__db, false, true, new DatabaseTask(cutoff, (byte) 14), $completion);
    }

    @Override
    public Object clearAllStaging(Continuation $completion) {
        return write("DELETE FROM epg_program_staging", new Object[0], $completion);
    }

    @Override
    public Object clearStaging(long sourceId, Continuation $completion) {
        return DBUtil.performSuspending(__db, false, true, new DatabaseTask(sourceId, (byte) 18), $completion);
    }

    @Override
    public Object clearStagingForPlaylist(long playlistId, Continuation $completion) {
        return DBUtil.performSuspending(__db, false, true, new DatabaseTask(playlistId, (byte) 17), $completion);
    }

    @Override
    public Object hasSource(long playlistId, long sourceId, Continuation $completion) {
        return read("SELECT EXISTS(SELECT 1 FROM epg_programs WHERE playlistId = ? AND sourceId = ?)",
                new Object[] {playlistId, sourceId}, (byte) 2, $completion);
    }

    @Override
    public Object getUpcomingForChannel(long playlistId, String channelId, long after, int limit, Continuation $completion) {
        // endMs > after keeps the program already on air at that time: with after at 100, a
        // program from 50 to 120 comes first, then later ones, at most limit rows in all.
        return read("SELECT * FROM epg_programs WHERE playlistId = ? AND channelEpgId = ? AND endMs > ? ORDER BY startMs ASC LIMIT ?",
                new Object[] {playlistId, channelId, after, limit}, (byte) 7, $completion);
    }

    /** PlaylistPurgeJob reads this before it deletes a playlist's guide. */
    public Object countForPlaylist(long playlistId, Continuation $completion) {
        return read("SELECT COUNT(*) FROM epg_programs WHERE playlistId = ?", new Object[] {playlistId}, (byte) 1, $completion);
    }
}
