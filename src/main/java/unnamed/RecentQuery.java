/*
 * Runs one recent-channels query on the given connection and turns its rows into items through
 * WithStateQuery.readRows.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

/** Kind 0: the last watched channels of a playlist, newest first, outside hidden (and unless shown, locked) categories. */
public final class RecentQuery implements Function1<SQLiteConnection, Object> {
    public final long playlistId;
    public final boolean showLocked;
    public final int limit;
    public final byte kind;

    public RecentQuery(long playlistId, boolean showLocked, int limit, byte kind) {
        this.playlistId = playlistId;
        this.showLocked = showLocked;
        this.limit = limit;
        this.kind = kind;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        // The inner join leaves out channels with no user state row. The left join keeps channels
        // with no category prefs, which COALESCE treats as not hidden and not locked. The try
        // block closes the statement even if reading fails.
        try (SQLiteStatement stmt = connection.prepare("SELECT c.*, s.isFavorite AS isFavorite, s.lastWatchedAtMs AS lastWatchedAtMs"
                + " FROM channels c JOIN user_item_states s ON c.id = s.itemKey LEFT JOIN category_prefs p ON p.id = c.categoryId"
                + " WHERE c.playlistId = ? AND COALESCE(p.hidden, 0) = 0 AND (? = 1 OR COALESCE(p.locked, 0) = 0)"
                + " AND s.lastWatchedAtMs > 0 ORDER BY s.lastWatchedAtMs DESC LIMIT ?")) {
            stmt.bindLong(1, playlistId);
            // Binding 1 makes "? = 1" true, so locked categories pass. For example, showLocked
            // false binds 0 and keeps only unlocked ones.
            stmt.bindLong(2, showLocked ? 1L : 0L);
            // The limit caps the number of rows returned.
            stmt.bindLong(3, limit);
            return WithStateQuery.readRows(stmt);
        }
    }
}
