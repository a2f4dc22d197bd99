/*
 * Database task that writes one item's resume position, duration and last-watched time into
 * user_item_states, matched by itemKey. It prepares an UPDATE, binds the four values in the order
 * of the placeholders and steps it once.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Saves the resume position, duration and last watched time of one item. */
public final class SetProgressTask implements Function1<SQLiteConnection, Object> {
    public final long lastWatchedAtMs;
    public final long positionMs;
    public final long durationMs;
    public final String itemKey;

    public SetProgressTask(long lastWatchedAtMs, long positionMs, long durationMs, String itemKey) {
        this.lastWatchedAtMs = lastWatchedAtMs;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.itemKey = itemKey;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        // try-with-resources closes the statement even when binding or stepping throws. An UPDATE
        // adds no row, so when no row has this itemKey, nothing is saved.
        try (SQLiteStatement statement = connection.prepare(
                "UPDATE user_item_states SET lastWatchedAtMs = ?, resumePositionMs = ?, durationMs = ? WHERE itemKey = ?")) {
            statement.bindLong(1, lastWatchedAtMs);
            statement.bindLong(2, positionMs);
            statement.bindLong(3, durationMs);
            statement.bindText(4, itemKey);
            statement.step();
            return Unit.INSTANCE;
        }
    }
}
