/*
 * Runs a bound SQL query on a Room connection and turns each result row into a ChannelState that
 * holds an ItemEntity plus a favourite flag and a last-watched time. invoke prepares the
 * statement, lets the RoomRawQuery's binding function fill its placeholders, then passes the
 * statement to readRows. The try-with-resources closes the statement even when binding or reading
 * throws. readRows looks up every column index by name once, before the loop, so the SELECT's
 * column order does not matter.
 */
package unnamed;

import androidx.room.RoomRawQuery;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** Runs a bound query of `c.*, isFavorite, lastWatchedAtMs` rows (kind 0: channels) into ChannelStates. */
public final class WithStateQuery implements Function1<SQLiteConnection, Object> {
    public final String sql;
    public final RoomRawQuery query;
    public final byte kind;

    public WithStateQuery(String sql, RoomRawQuery query, byte kind) {
        this.sql = sql;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        try (SQLiteStatement statement = connection.prepare(sql)) {
            // Binding must come after prepare and before readRows starts stepping, or the
            // placeholders are read as unbound.
            query.getBindingFunction().invoke(statement);
            return readRows(statement);
        }
    }

    /** Reads every row; columns are found by name. */
    public static List<ChannelState> readRows(SQLiteStatement stmt) {
        // getColumnIndexOrThrow throws if a name is absent, so a query missing any of these
        // thirteen columns fails before any row is read.
        int id = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
        int playlistId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "playlistId");
        int categoryId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "categoryId");
        int categoryName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "categoryName");
        int name = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
        int channelNumber = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "channelNumber");
        int streamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "streamUrl");
        int streamId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "streamId");
        int epgChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "epgChannelId");
        int logoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "logoUrl");
        int sortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sortOrder");
        int isFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "isFavorite");
        int lastWatchedAtMs = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "lastWatchedAtMs");
        ArrayList<ChannelState> result = new ArrayList<>();
        // step returns false once the rows run out, so an empty result gives an empty list.
        while (stmt.step()) {
            // channelNumber and sortOrder are read as long and cast to int, so values outside the
            // int range wrap around.
            ItemEntity entity = new ItemEntity(stmt.getText(id), stmt.getLong(playlistId), stmt.getText(categoryId),
                    stmt.getText(categoryName), stmt.getText(name), (int) stmt.getLong(channelNumber), stmt.getText(streamUrl),
                    stmt.getText(streamId), stmt.getText(epgChannelId), stmt.getText(logoUrl), (int) stmt.getLong(sortOrder));
            // Any nonzero isFavorite counts as true: 1 gives true and 0 gives false.
            result.add(new ChannelState(entity, stmt.getLong(isFavorite) != 0, stmt.getLong(lastWatchedAtMs)));
        }
        return result;
    }
}
