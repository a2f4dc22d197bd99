/*
 * Deletes every user_item_states row whose favourite flag, last-watched time and resume position
 * are all zero; the kind byte is stored but never read by invoke.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A statement without arguments; kind 1 drops user_item_states rows that hold nothing. */
public final class NoArgTask implements Function1<SQLiteConnection, Object> {
    public final byte kind;

    public NoArgTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        try (SQLiteStatement statement = connection.prepare(
                "DELETE FROM user_item_states WHERE isFavorite = 0 AND lastWatchedAtMs = 0 AND resumePositionMs = 0")) {
            // A DELETE yields no rows, so one step runs it; try-with-resources closes the
            // statement even if the step throws.
            statement.step();
            return Unit.INSTANCE;
        }
    }
}
