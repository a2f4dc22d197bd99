package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;

/**
 * Pages of channels with their state, reloaded when a listed table changes; kind 0 pages one
 * category (pageCategoryWithState), 1 the filtered list (pageWithState). Both read rows alike.
 */
public final class ChannelPagingSource extends LimitOffsetPagingSource<ChannelState> {
    public final ChannelDaoImpl dao;
    public final byte kind;

    public ChannelPagingSource(RoomRawQuery query, ChannelDaoImpl dao, RoomDatabase db, String[] tables, byte kind) {
        super(query, db, tables);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    protected Object convertRows(RoomRawQuery limitOffsetQuery, int itemCount, Continuation continuation) {
        return DBUtil.performSuspending(getDb(), true, false,
                new WithStateQuery(limitOffsetQuery.getSql(), limitOffsetQuery, (byte) 0), continuation);
    }
}
