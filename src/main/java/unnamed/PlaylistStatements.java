/*
 * Runs one statement from SQL, chosen by kind, on the connection Room passes in. Kind 0 steps
 * through every row and returns a list of PlaylistEntity. The other kinds bind the values and then
 * the id, step once and return Unit. The statement is closed in every case, including when binding
 * or stepping throws.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The playlists statements that DatabaseQuery 0/1 and DatabaseTask's default lack, picked by kind:
 * 0 every row by id, 1 a sync result, 2 clear the sync times, 3 the guide's sync time, 4 the last
 * error; 5 turns an epg_sources row on or off. The values bind in order, then the row id.
 */
public final class PlaylistStatements implements Function1<SQLiteConnection, Object> {
    /**
     * Each UPDATE ends in WHERE id = ?, which is why the id binds last.
     */
    private static final String[] SQL = {
            "SELECT id, name, type, serverUrl, username, password, epgUrl, userAgent, isActive, lastSyncedAtMs, lastEpgSyncedAtMs, lastError, accountStatus, channelCount, vodCount, seriesCount FROM playlists ORDER BY id",
            "UPDATE playlists SET epgUrl = COALESCE(?, epgUrl), lastSyncedAtMs = ?, lastEpgSyncedAtMs = ?, accountStatus = ?, channelCount = ?, vodCount = ?, seriesCount = ?, lastError = NULL WHERE id = ?",
            "UPDATE playlists SET lastSyncedAtMs = 0, lastEpgSyncedAtMs = 0, lastError = NULL WHERE id = ?",
            "UPDATE playlists SET lastEpgSyncedAtMs = ? WHERE id = ?",
            "UPDATE playlists SET lastError = ? WHERE id = ?",
            "UPDATE epg_sources SET enabled = ? WHERE id = ?"
    };

    public final byte kind;
    public final long id;
    public final Object[] values;

    public PlaylistStatements(long id, Object[] values, byte kind) {
        this.kind = kind;
        this.id = id;
        this.values = values;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        SQLiteStatement stmt = connection.prepare(SQL[kind]);
        try {
            if (kind == 0) {
                ArrayList<PlaylistEntity> list = new ArrayList<>();
                while (stmt.step()) {
                    // Column indexes follow the SELECT order. Only lastError and accountStatus are
                    // null-checked, and the three counts are narrowed to int.
                    list.add(new PlaylistEntity(stmt.getLong(0), stmt.getText(1), stmt.getText(2), stmt.getText(3), stmt.getText(4), stmt.getText(5), stmt.getText(6), stmt.getText(7), stmt.getLong(8) != 0, stmt.getLong(9), stmt.getLong(10), stmt.isNull(11) ? null : stmt.getText(11), stmt.isNull(12) ? null : stmt.getText(12), (int) stmt.getLong(13), (int) stmt.getLong(14), (int) stmt.getLong(15)));
                }
                return list;
            }
            // SQLite parameters start at 1.
            int index = 1;
            for (Object value : values) {
                if (value == null) {
                    stmt.bindNull(index++);
                } else if (value instanceof String) {
                    stmt.bindText(index++, (String) value);
                } else {
                    // Anything that is neither null nor a String is bound as a Number, so Long and
                    // Integer values both become integers.
                    stmt.bindLong(index++, ((Number) value).longValue());
                }
            }
            // Example: kind 1 binds its seven values to parameters 1 through 7 and the id to 8.
            // Kind 2, with no values, binds the id to 1.
            stmt.bindLong(index, id);
            // One step runs the update. No row count is checked, so an unknown id changes nothing
            // and raises no error.
            stmt.step();
            return Unit.INSTANCE;
        } finally {
            stmt.close();
        }
    }
}
