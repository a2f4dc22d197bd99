/*
 * Implements StagingDao on a Room database; every method runs one block through
 * DBUtil.performSuspending as a write inside a transaction. Copies pass the playlist id to
 * DatabaseQuery. Inserts reuse a main table's insert statement from InsertAdapter, pointed at a
 * staging table. Clearing deletes one playlist's rows from all three staging tables.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import java.util.List;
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

    @Override
    public Object insertChannels(List rows, Continuation $completion) {
        return stage("channel_staging", (byte) 2, rows, $completion);
    }

    @Override
    public Object insertVods(List rows, Continuation $completion) {
        return stage("vod_staging", (byte) 19, rows, $completion);
    }

    @Override
    public Object insertSeries(List rows, Continuation $completion) {
        return stage("series_staging", (byte) 11, rows, $completion);
    }

    @Override
    public Object clearForPlaylist(long playlistId, Continuation $completion) {
        // The three deletes share one write transaction, so the staging tables for that playlist
        // are cleared together.
        return DBUtil.performSuspending(__db, false, true, connection -> {
            for (String table : new String[] {"channel_staging", "vod_staging", "series_staging"}) {
                new RowQuery("DELETE FROM " + table + " WHERE playlistId = ?", new Object[] {playlistId}, (byte) 0).invoke(connection);
            }
            return kotlin.Unit.INSTANCE;
        }, $completion);
    }

    /** Writes rows into a staging table with the insert statement of its main table (InsertAdapter kind). */
    private Object stage(String table, byte kind, List<?> rows, Continuation $completion) {
        InsertAdapter adapter = new InsertAdapter(kind);
        // Only the first backquoted lower-case name after INTO is replaced, so INSERT INTO
        // `some_table` becomes INSERT INTO `vod_staging`. The column list and placeholders stay as
        // they are, so the staging table needs the main table's columns.
        String sql = adapter.createQuery().replaceFirst("INTO `[a-z_]+`", "INTO `" + table + "`");
        return DBUtil.performSuspending(__db, false, true, connection -> {
            // One prepared statement serves every row; an empty list prepares and closes it
            // without inserting anything.
            SQLiteStatement statement = connection.prepare(sql);
            try {
                for (Object row : rows) {
                    adapter.bind(statement, row);
                    statement.step();
                    // Resetting readies the statement to run again with the next row's bindings.
                    statement.reset();
                }
            } finally {
                // Closing in finally frees the statement even when a bind or step throws partway
                // through the list.
                statement.close();
            }
            return kotlin.Unit.INSTANCE;
        }, $completion);
    }
}
