/*
 * Runs one write statement whose placeholders take the list entries in order, starting at position
 * 1, then closes it; an empty list binds nothing.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Runs a statement that binds one text per list element. */
public final class DeleteForItemsCallable implements Function1<SQLiteConnection, Object> {
    public final String sql;
    public final List<String> values;
    public final byte kind;

    public DeleteForItemsCallable(String sql, List<String> values, byte kind) {
        this.sql = sql;
        this.values = values;
        this.kind = kind;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        try (SQLiteStatement statement = connection.prepare(sql)) {
            int index = 1;
            for (String value : values) {
                statement.bindText(index++, value);
            }
            // A single step executes the write; no rows are read back.
            statement.step();
            return Unit.INSTANCE;
        }
    }
}
