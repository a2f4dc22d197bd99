/*
 * A database write that runs on an SQLite connection: invoke stores value unchanged in
 * lastWatchedAtMs for the row whose itemKey matches, then returns Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A write of one long for one item key; kind 8 sets user_item_states.lastWatchedAtMs. */
public final class KeyedLongTask implements Function1<SQLiteConnection, Object> {
    public final long value;
    public final String itemKey;
    public final byte kind;

    public KeyedLongTask(long value, String itemKey, byte kind) {
        this.value = value;
        this.itemKey = itemKey;
        this.kind = kind;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        // The try-with-resources block closes the statement even when a bind or step throws. A key
        // with no matching row updates nothing, and no row is inserted for it.
        try (SQLiteStatement statement = connection.prepare("UPDATE user_item_states SET lastWatchedAtMs = ? WHERE itemKey = ?")) {
            statement.bindLong(1, value);
            statement.bindText(2, itemKey);
            statement.step();
            return Unit.INSTANCE;
        }
    }
}
