package unnamed;

import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import java.util.List;
import kotlin.coroutines.Continuation;

/** series: counts, deletes, look-ups by id and the paged list (RowQuery kind 5). */
public final class SeriesDaoImpl implements SeriesDao {
    public final RoomDatabase __db;

    public SeriesDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public Object countForPlaylist(long playlistId, Continuation $completion) {
        return DBUtil.performSuspending(__db, true, false,
                new RowQuery("SELECT COUNT(*) FROM series WHERE playlistId = ?", new Object[] {playlistId}, (byte) 1), $completion);
    }

    @Override
    public Object deleteByPlaylist(long playlistId, Continuation $completion) {
        return DBUtil.performSuspending(__db, false, true,
                new RowQuery("DELETE FROM series WHERE playlistId = ?", new Object[] {playlistId}, (byte) 0), $completion);
    }

    @Override
    public Object getByIds(List ids, Continuation $completion) {
        StringBuilder sb = new StringBuilder("SELECT * FROM series WHERE id IN (");
        androidx.room.util.StringUtil.appendPlaceholders(sb, ids.size());
        sb.append(")");
        return DBUtil.performSuspending(__db, true, false, new RowQuery(sb.toString(), new Object[] {ids}, (byte) 5), $completion);
    }

    @Override
    public PagingSource pagingSource(long playlistId, String categoryId, boolean favoritesOnly, boolean recentFirst, String query, boolean hideAdult) {
        return RowPagingSource.page(__db, "series", "lastModifiedMs", playlistId, categoryId, favoritesOnly, recentFirst, query, hideAdult, (byte) 5);
    }
}
