/*
 * A database write that runs on an SQLite connection: invoke stores the flag as 1 or 0 in
 * isFavorite for the row whose itemKey matches, then returns Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A write of one flag for one item key; kind 1 sets user_item_states.isFavorite. */
public final class KeyedFlagTask implements Function1<SQLiteConnection, Object> {
    public final boolean flag;
    public final String itemKey;
    public final byte kind;

    public KeyedFlagTask(boolean flag, String itemKey, byte kind) {
        this.flag = flag;
        this.itemKey = itemKey;
        this.kind = kind;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        // The try-with-resources block closes the prepared statement even when binding or stepping
        // throws. If no row has this key, the update changes nothing and no row is added.
        try (SQLiteStatement statement = connection.prepare("UPDATE user_item_states SET isFavorite = ? WHERE itemKey = ?")) {
            statement.bindLong(1, flag ? 1L : 0L);
            statement.bindText(2, itemKey);
            statement.step();
            return Unit.INSTANCE;
        }
    }
}
