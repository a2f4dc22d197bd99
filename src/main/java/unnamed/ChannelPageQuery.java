/*
 * Binds findBackupPool's arguments to a statement prepared on the given connection and returns the
 * rows WithStateQuery.readRows reads from it. The SQL's placeholders must follow this binding
 * order, and epgIdCount and channelIdCount must equal the two lists' sizes, or later values land
 * on the wrong placeholders.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * findBackupPool's query: binds playlist, showLocked, the name twice (null leaves only the id
 * lists), the epg ids, the channel ids and the limit, in that order.
 */
public final class ChannelPageQuery implements Function1<SQLiteConnection, Object> {
    public final String sql;
    public final long playlistId;
    public final boolean showLocked;
    public final String name;
    public final List<String> epgIds;
    public final int epgIdCount;
    public final List<String> channelIds;
    public final int channelIdCount;
    public final int limit;

    public ChannelPageQuery(String sql, long playlistId, boolean showLocked, String name, List<String> epgIds, int epgIdCount,
            List<String> channelIds, int channelIdCount, int limit) {
        this.sql = sql;
        this.playlistId = playlistId;
        this.showLocked = showLocked;
        this.name = name;
        this.epgIds = epgIds;
        this.epgIdCount = epgIdCount;
        this.channelIds = channelIds;
        this.channelIdCount = channelIdCount;
        this.limit = limit;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        // try-with-resources closes the statement after reading, even when binding or reading
        // throws.
        try (SQLiteStatement stmt = connection.prepare(sql)) {
            stmt.bindLong(1, playlistId);
            // showLocked goes in as 1 or 0.
            stmt.bindLong(2, showLocked ? 1L : 0L);
            if (name == null) {
                stmt.bindNull(3);
                stmt.bindNull(4);
            } else {
                stmt.bindText(3, name);
                stmt.bindText(4, name);
            }
            int index = 5;
            for (String id : epgIds) {
                stmt.bindText(index++, id);
            }
            // Placeholders are 1-based: with 2 epg ids and 3 channel ids, the epg ids take 5 and
            // 6, the channel ids 7 to 9 and the limit 10.
            index = 5 + epgIdCount;
            for (String id : channelIds) {
                stmt.bindText(index++, id);
            }
            stmt.bindLong(5 + epgIdCount + channelIdCount, limit);
            return WithStateQuery.readRows(stmt);
        }
    }
}
