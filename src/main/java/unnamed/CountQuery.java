/*
 * Builds one SQL statement per kind from shared fragments and binds the same two parameters to
 * each. The result depends on the kind: a count for the COUNT kinds, channel rows with favourite
 * and last-watched columns for kind 3, and ZapCategory pairs for kind 4. It runs on a raw
 * SQLiteConnection and closes the statement when it is done.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * Queries of one playlist that leave out hidden categories and, unless showLocked, locked ones:
 * kind 0 favourite channel count, 1 channel count, 2 watched channel count, 3 favourite channels,
 * 4 zap categories by rank, 5 series count, 6 favourite series count.
 */
public final class CountQuery implements Function1<SQLiteConnection, Object> {
    public final long playlistId;
    public final boolean showLocked;
    public final byte kind;

    public CountQuery(long playlistId, boolean showLocked, byte kind) {
        this.playlistId = playlistId;
        this.showLocked = showLocked;
        this.kind = kind;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        // The placeholders are bound below in this order: the playlist id, then 1 or 0 for
        // showLocked. Through COALESCE, a category with no prefs row counts as neither hidden nor
        // locked.
        String visible = " WHERE c.playlistId = ? AND COALESCE(p.hidden, 0) = 0 AND (? = 1 OR COALESCE(p.locked, 0) = 0)";
        // Categories with a user position sort first, by that position. The others follow at
        // 1000000 plus their catalog sortOrder, and those with neither get 1999999. For example,
        // position 3 ranks 3 and sortOrder 5 ranks 1000005.
        String rank = "COALESCE(p.position, 1000000 + COALESCE(cat.sortOrder, 999999))";
        String sql;
        switch (kind) {
            case 0:
                sql = "SELECT COUNT(*) FROM channels c JOIN user_item_states s ON c.id = s.itemKey LEFT JOIN category_prefs p ON p.id = c.categoryId" + visible + " AND s.isFavorite = 1";
                break;
            case 1:
                sql = "SELECT COUNT(*) FROM channels c LEFT JOIN category_prefs p ON p.id = c.categoryId" + visible;
                break;
            case 2:
                sql = "SELECT COUNT(*) FROM channels c JOIN user_item_states s ON c.id = s.itemKey LEFT JOIN category_prefs p ON p.id = c.categoryId" + visible + " AND s.lastWatchedAtMs > 0";
                break;
            case 3:
                // The inner join on user_item_states keeps only channels that have a state row.
                sql = "SELECT c.*, COALESCE(s.isFavorite, 0) AS isFavorite, COALESCE(s.lastWatchedAtMs, 0) AS lastWatchedAtMs FROM channels c JOIN user_item_states s ON c.id = s.itemKey LEFT JOIN category_prefs p ON p.id = c.categoryId LEFT JOIN categories cat ON cat.id = c.categoryId" + visible + " AND s.isFavorite = 1 ORDER BY " + rank + " ASC, c.sortOrder ASC";
                break;
            case 4:
                // Gives one row per category that has a visible channel; categories with equal
                // rank are ordered by category id.
                sql = "SELECT c.categoryId, " + rank + " AS rank FROM channels c LEFT JOIN category_prefs p ON p.id = c.categoryId LEFT JOIN categories cat ON cat.id = c.categoryId" + visible + " GROUP BY c.categoryId ORDER BY rank ASC, c.categoryId ASC";
                break;
            case 5:
                sql = "SELECT COUNT(*) FROM series c LEFT JOIN category_prefs p ON p.id = c.categoryId" + visible;
                break;
            default:
                sql = "SELECT COUNT(*) FROM series c JOIN user_item_states s ON c.id = s.itemKey LEFT JOIN category_prefs p ON p.id = c.categoryId" + visible + " AND s.isFavorite = 1";
                break;
        }
        try (SQLiteStatement stmt = connection.prepare(sql)) {
            stmt.bindLong(1, playlistId);
            stmt.bindLong(2, showLocked ? 1L : 0L);
            switch (kind) {
                case 3:
                    return WithStateQuery.readRows(stmt);
                case 4:
                    ArrayList<ZapCategory> categories = new ArrayList<>();
                    while (stmt.step()) {
                        categories.add(new ZapCategory(stmt.getText(0), stmt.getLong(1)));
                    }
                    return categories;
                default:
                    // A query that yields no row gives 0.
                    return stmt.step() ? (int) stmt.getLong(0) : 0;
            }
        }
    }
}
