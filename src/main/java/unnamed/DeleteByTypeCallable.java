/*
 * Runs one write statement on a SQLiteConnection, then closes it. The SQL needs one placeholder
 * for the playlist id, followed by one per list entry.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Runs a statement that binds a playlist id, then one text per list element. */
public final class DeleteByTypeCallable implements Function1<SQLiteConnection, Object> {
    public final String sql;
    public final long playlistId;
    public final List<String> values;
    public final byte kind;

    public DeleteByTypeCallable(String sql, long playlistId, List<String> values, byte kind) {
        this.sql = sql;
        this.playlistId = playlistId;
        this.values = values;
        this.kind = kind;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        try (SQLiteStatement statement = connection.prepare(sql)) {
            statement.bindLong(1, playlistId);
            // Positions start at 2 because position 1 holds the playlist id; for example, two
            // values bind at 2 and 3. An empty list binds only the id.
            int index = 2;
            for (String value : values) {
                statement.bindText(index++, value);
            }
            statement.step();
            return Unit.INSTANCE;
        }
    }
}
