package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;

/**
 * Pages of rows with their state, reloaded when a listed table changes; kind 0 pages one series
 * category (pageCategoryWithState), 1 the filtered series list (pageWithState), 2 films (VodDao.pagingSource).
 */
public final class PagedQuery extends LimitOffsetPagingSource<Object> {
    public final Object dao;
    public final byte kind;

    public PagedQuery(RoomRawQuery query, Object dao, RoomDatabase db, String[] tables, byte kind) {
        super(query, db, tables);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    protected Object convertRows(RoomRawQuery limitOffsetQuery, int itemCount, Continuation continuation) {
        return DBUtil.performSuspending(getDb(), true, false, connection -> {
            try (androidx.sqlite.SQLiteStatement statement = connection.prepare(limitOffsetQuery.getSql())) {
                limitOffsetQuery.getBindingFunction().invoke(statement);
                return RowQuery.collect(statement, kind == 2 ? (byte) 12 : (byte) 9);
            }
        }, continuation);
    }
}
