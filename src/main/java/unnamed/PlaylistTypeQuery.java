package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One categories statement on a playlist id and a string, picked by kind: 0, 2 and 4 whether any
 * film, series or channel is in the category; 1 a type's categories in display order (a saved
 * position first, then sortOrder, as SqlTask 1 ranks them); 3 delete a type's categories; 5 forget
 * the saved positions of a type's category prefs.
 */
public final class PlaylistTypeQuery implements Function1<SQLiteConnection, Object> {
    private static final String[] SQL = {
            "SELECT EXISTS(SELECT 1 FROM vods WHERE playlistId = ? AND categoryId = ?)",
            "SELECT c.id, c.playlistId, c.type, c.rawId, c.name, c.sortOrder FROM categories c LEFT JOIN category_prefs p ON p.id = c.id WHERE c.playlistId = ? AND c.type = ? ORDER BY COALESCE(p.position, 1000000 + c.sortOrder), c.sortOrder",
            "SELECT EXISTS(SELECT 1 FROM series WHERE playlistId = ? AND categoryId = ?)",
            "DELETE FROM categories WHERE playlistId = ? AND type = ?",
            "SELECT EXISTS(SELECT 1 FROM channels WHERE playlistId = ? AND categoryId = ?)",
            "UPDATE category_prefs SET position = NULL WHERE playlistId = ? AND type = ?"
    };

    public final byte kind;
    public final long playlistId;
    public final String value;

    public PlaylistTypeQuery(long playlistId, String value, byte kind) {
        this.kind = kind;
        this.playlistId = playlistId;
        this.value = value;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        SQLiteStatement stmt = connection.prepare(SQL[kind]);
        try {
            stmt.bindLong(1, playlistId);
            stmt.bindText(2, value);
            switch (kind) {
                case 1:
                    ArrayList<CategoryItem> list = new ArrayList<>();
                    while (stmt.step()) {
                        list.add(new CategoryItem(stmt.getText(0), stmt.getLong(1), stmt.getText(2), stmt.getText(3), stmt.getText(4), (int) stmt.getLong(5)));
                    }
                    return list;
                case 3:
                case 5:
                    stmt.step();
                    return Unit.INSTANCE;
                default:
                    return stmt.step() && stmt.getLong(0) != 0;
            }
        } finally {
            stmt.close();
        }
    }
}
