package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import kotlin.coroutines.Continuation;

/** Pages of a bound query read as RowQuery's kind says (4 vods rows, 5 series rows). */
public final class RowPagingSource extends LimitOffsetPagingSource<Object> {
    public final byte kind;

    public RowPagingSource(String sql, Object[] args, RoomDatabase db, String[] tables, byte kind) {
        super(new RoomRawQuery(sql, statement -> {
            RowQuery.bind(statement, args);
            return kotlin.Unit.INSTANCE;
        }), db, tables);
        this.kind = kind;
    }

    @Override
    protected Object convertRows(RoomRawQuery limitOffsetQuery, int itemCount, Continuation continuation) {
        return DBUtil.performSuspending(getDb(), true, false, connection -> {
            SQLiteStatement statement = connection.prepare(limitOffsetQuery.getSql());
            try {
                limitOffsetQuery.getBindingFunction().invoke(statement);
                return RowQuery.collect(statement, kind);
            } finally {
                statement.close();
            }
        }, continuation);
    }

    /**
     * A playlist's films or series: one category or all, hidden categories left out, and locked
     * ones too with hideAdult; favourites only; names containing query; newest first with
     * recentFirst, else by name.
     */
    public static RowPagingSource page(RoomDatabase db, String table, String addedColumn, long playlistId, String categoryId,
            boolean favoritesOnly, boolean recentFirst, String query, boolean hideAdult, byte kind) {
        String sql = "SELECT t.* FROM " + table + " t LEFT JOIN user_item_states s ON s.itemKey = t.id"
                + " LEFT JOIN category_prefs p ON p.id = t.categoryId"
                + " WHERE t.playlistId = ? AND (? IS NULL OR t.categoryId = ?) AND COALESCE(p.hidden, 0) = 0"
                + " AND (? = 0 OR COALESCE(p.locked, 0) = 0) AND (? = 0 OR COALESCE(s.isFavorite, 0) = 1)"
                + " AND (? = '' OR t.name LIKE '%' || ? || '%')"
                + " ORDER BY CASE WHEN ? = 1 THEN -t." + addedColumn + " ELSE 0 END, t.name";
        return new RowPagingSource(sql, new Object[] {playlistId, categoryId, categoryId, hideAdult, favoritesOnly, query, query, recentFirst},
                db, new String[] {table, "user_item_states", "category_prefs"}, kind);
    }
}
