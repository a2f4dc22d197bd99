/*
 * Runs one of three Room SQLite queries on the connection passed to invoke, picked by queryType,
 * and returns the mapped result. Types 0 and 1 find the neighbouring channel in a playlist
 * category by sortOrder, joined with per-item user state, and return a ChannelState or null. Any
 * other type lists watch sessions as WatchSession objects. The three constructor values fill the
 * three bound parameters of whichever statement runs, so their meaning depends on the type. Each
 * statement is closed in a finally block before the result leaves the method.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * Used as a function from a SQLiteConnection to a result; any other argument type fails the cast
 * with ClassCastException.
 */
public final class ChannelQuery implements Function1 {
    /**
     * Selects the query: 0 for the previous channel, 1 for the next channel, any other value for
     * watch sessions.
     */
    public final byte queryType;
    public final long playlistId;
    /**
     * Bound as the category id for types 0 and 1, and as the item type for the watch-session
     * query.
     */
    public final String categoryId;
    /**
     * Bound as the sortOrder bound for types 0 and 1, and as the minimum startedAt for the
     * watch-session query.
     */
    public final long sortOrder;

    public ChannelQuery(long playlistId, String categoryId, long sortOrder, byte queryType) {
        this.queryType = queryType;
        this.playlistId = playlistId;
        this.categoryId = categoryId;
        this.sortOrder = sortOrder;
    }

    @Override
    public final Object invoke(Object connection) {
        try {
            switch (this.queryType) {
                case 0: {
                    SQLiteConnection _connection = (SQLiteConnection) connection;
                    // Takes the channel with the highest sortOrder strictly below the bound. With
                    // sortOrders 3, 5 and 8 and a bound of 5 it returns the 3 row; with a bound of
                    // 3 there is no row and the result is null. The LEFT JOIN keeps channels that
                    // have no user_item_states row, and COALESCE turns their missing state into 0.
                    SQLiteStatement _stmt = _connection.prepare("\n        SELECT \n        c.*,\n        COALESCE(s.isFavorite, 0) AS isFavorite,\n        COALESCE(s.lastWatchedAtMs, 0) AS lastWatchedAtMs\n\n        FROM channels c\n        LEFT JOIN user_item_states s ON c.id = s.itemKey\n        WHERE c.playlistId = ? AND c.categoryId = ? AND c.sortOrder < ?\n        ORDER BY c.sortOrder DESC\n        LIMIT 1\n");
                    ChannelState _result;
                    try {
                        _stmt.bindLong(1, playlistId);
                        _stmt.bindText(2, categoryId);
                        _stmt.bindLong(3, sortOrder);
                        // Columns are looked up by name because c.* supplies them in table order;
                        // getColumnIndexOrThrow throws if a column is missing, so a schema change
                        // fails here.
                        int columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        int columnIndexOfPlaylistId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playlistId");
                        int columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
                        int columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryName");
                        int columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                        int columnIndexOfChannelNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelNumber");
                        int columnIndexOfStreamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streamUrl");
                        int columnIndexOfStreamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streamId");
                        int columnIndexOfEpgChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgChannelId");
                        int columnIndexOfLogoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoUrl");
                        int columnIndexOfSortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
                        int columnIndexOfIsFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFavorite");
                        int columnIndexOfLastWatchedAtMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastWatchedAtMs");
                        // LIMIT 1 means a single step is enough, and an empty result leaves
                        // _result null.
                        if (_stmt.step()) {
                            // Any nonzero stored value counts as favourite, so the coalesced 0
                            // from a missing state row gives false.
                            boolean isFavorite = (int) _stmt.getLong(columnIndexOfIsFavorite) != 0;
                            long lastWatchedAtMs = _stmt.getLong(columnIndexOfLastWatchedAtMs);
                            String id = _stmt.getText(columnIndexOfId);
                            long rowPlaylistId = _stmt.getLong(columnIndexOfPlaylistId);
                            String rowCategoryId = _stmt.getText(columnIndexOfCategoryId);
                            String categoryName = _stmt.getText(columnIndexOfCategoryName);
                            String name = _stmt.getText(columnIndexOfName);
                            // channelNumber and sortOrder are read as long and narrowed to int, so
                            // stored values beyond the int range would wrap.
                            int channelNumber = (int) _stmt.getLong(columnIndexOfChannelNumber);
                            String streamUrl = _stmt.getText(columnIndexOfStreamUrl);
                            String streamId = _stmt.getText(columnIndexOfStreamId);
                            String epgChannelId = _stmt.getText(columnIndexOfEpgChannelId);
                            String logoUrl = _stmt.getText(columnIndexOfLogoUrl);
                            int rowSortOrder = (int) _stmt.getLong(columnIndexOfSortOrder);
                            ItemEntity entity = new ItemEntity(id, rowPlaylistId, rowCategoryId, categoryName, name, channelNumber, streamUrl, streamId, epgChannelId, logoUrl, rowSortOrder);
                            _result = new ChannelState(entity, isFavorite, lastWatchedAtMs);
                        } else {
                            _result = null;
                        }
                    } finally {
                        // Closing in finally releases the statement even when binding, column
                        // lookup or reading throws.
                        _stmt.close();
                    }
                    return _result;
                }
                case 1: {
                    SQLiteConnection _connection = (SQLiteConnection) connection;
                    // Mirror of case 0 in the other direction: the lowest sortOrder strictly above
                    // the bound. With sortOrders 3, 5 and 8, a bound of 5 returns the 8 row and a
                    // bound of 8 returns null.
                    SQLiteStatement _stmt = _connection.prepare("\n        SELECT \n        c.*,\n        COALESCE(s.isFavorite, 0) AS isFavorite,\n        COALESCE(s.lastWatchedAtMs, 0) AS lastWatchedAtMs\n\n        FROM channels c\n        LEFT JOIN user_item_states s ON c.id = s.itemKey\n        WHERE c.playlistId = ? AND c.categoryId = ? AND c.sortOrder > ?\n        ORDER BY c.sortOrder ASC\n        LIMIT 1\n");
                    ChannelState _result;
                    try {
                        _stmt.bindLong(1, playlistId);
                        _stmt.bindText(2, categoryId);
                        _stmt.bindLong(3, sortOrder);
                        int columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        int columnIndexOfPlaylistId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playlistId");
                        int columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
                        int columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryName");
                        int columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                        int columnIndexOfChannelNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelNumber");
                        int columnIndexOfStreamUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streamUrl");
                        int columnIndexOfStreamId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "streamId");
                        int columnIndexOfEpgChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epgChannelId");
                        int columnIndexOfLogoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoUrl");
                        int columnIndexOfSortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
                        int columnIndexOfIsFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFavorite");
                        int columnIndexOfLastWatchedAtMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastWatchedAtMs");
                        if (_stmt.step()) {
                            boolean isFavorite = (int) _stmt.getLong(columnIndexOfIsFavorite) != 0;
                            long lastWatchedAtMs = _stmt.getLong(columnIndexOfLastWatchedAtMs);
                            String id = _stmt.getText(columnIndexOfId);
                            long rowPlaylistId = _stmt.getLong(columnIndexOfPlaylistId);
                            String rowCategoryId = _stmt.getText(columnIndexOfCategoryId);
                            String categoryName = _stmt.getText(columnIndexOfCategoryName);
                            String name = _stmt.getText(columnIndexOfName);
                            int channelNumber = (int) _stmt.getLong(columnIndexOfChannelNumber);
                            String streamUrl = _stmt.getText(columnIndexOfStreamUrl);
                            String streamId = _stmt.getText(columnIndexOfStreamId);
                            String epgChannelId = _stmt.getText(columnIndexOfEpgChannelId);
                            String logoUrl = _stmt.getText(columnIndexOfLogoUrl);
                            int rowSortOrder = (int) _stmt.getLong(columnIndexOfSortOrder);
                            ItemEntity entity = new ItemEntity(id, rowPlaylistId, rowCategoryId, categoryName, name, channelNumber, streamUrl, streamId, epgChannelId, logoUrl, rowSortOrder);
                            _result = new ChannelState(entity, isFavorite, lastWatchedAtMs);
                        } else {
                            _result = null;
                        }
                    } finally {
                        _stmt.close();
                    }
                    return _result;
                }
                default: {
                    SQLiteConnection _connection = (SQLiteConnection) connection;
                    // Matches sessions of one playlist and item type that started at or after the
                    // bound; unlike the channel queries, many rows may match.
                    SQLiteStatement _stmt = _connection.prepare("\n        SELECT itemId, startedAt, durationMs FROM watch_sessions\n        WHERE playlistId = ? AND itemType = ? AND startedAt >= ?\n        ");
                    ArrayList result;
                    try {
                        _stmt.bindLong(1, playlistId);
                        // Here categoryId and sortOrder act as the item type and the start-time
                        // bound, in this statement's parameter order.
                        _stmt.bindText(2, categoryId);
                        _stmt.bindLong(3, sortOrder);
                        // An empty list, not null, is returned when nothing matches.
                        result = new ArrayList<>();
                        while (_stmt.step()) {
                            // Columns are read by position in SELECT-list order; WatchSession
                            // takes them in a different order, with startedAt first.
                            String itemId = _stmt.getText(0);
                            long startedAt = _stmt.getLong(1);
                            long durationMs = _stmt.getLong(2);
                            result.add(new WatchSession(startedAt, durationMs, itemId));
                        }
                    } finally {
                        _stmt.close();
                    }
                    return result;
                }
            }
        } catch (Throwable t) {
            // Passes any failure, checked or not, through unchanged instead of wrapping it.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable
        // propagates. The RuntimeException return type is never produced; it only lets callers
        // write throw rethrow(t) so the compiler sees the path end.
        throw (T) thrown;
    }
}
