/*
 * Runs on a connection as a one-shot query. It returns a list of distinct LIVE item ids from
 * watch_sessions for the playlist that started at or after fromEpochMs, and an empty list when
 * none match.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** Ids of the live channels watched in a playlist since a time, up to now when toNow is set. */
public final class WatchedChannelsQuery implements Function1<SQLiteConnection, Object> {
    public final long playlistId;
    public final long fromEpochMs;
    public final boolean toNow;

    public WatchedChannelsQuery(long playlistId, long fromEpochMs, boolean toNow) {
        this.playlistId = playlistId;
        this.fromEpochMs = fromEpochMs;
        this.toNow = toNow;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        // The try-with-resources closes the prepared statement even if stepping throws. DISTINCT
        // collapses several sessions on the same channel into one id.
        try (SQLiteStatement statement = connection.prepare("SELECT DISTINCT itemId FROM watch_sessions WHERE playlistId = ? AND itemType = 'LIVE' AND startedAt >= ? AND (? = 0 OR startedAt <= ?)")) {
            statement.bindLong(1, playlistId);
            statement.bindLong(2, fromEpochMs);
            // When toNow is false, the test (0 = 0 OR ...) is true, so the current time bound at
            // placeholder 4 does not limit the result. When toNow is true, sessions must have
            // started no later than the moment of the call.
            statement.bindLong(3, toNow ? 1 : 0);
            statement.bindLong(4, System.currentTimeMillis());
            List<String> ids = new ArrayList<>();
            // Each step reads column 0 of the next row until no rows remain.
            while (statement.step()) {
                ids.add(statement.getText(0));
            }
            return ids;
        }
    }
}
