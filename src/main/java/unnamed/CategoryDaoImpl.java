/*
 * Implements the category store on a Room database by packing each method's arguments into a small
 * task object, whose trailing byte picks the statement. Every suspend method hands its task to
 * DBUtil.performSuspending; Unit-returning writes pass a suspension marker through and otherwise
 * return Unit, while the rest return the result as is. The observe method builds a Flow that
 * re-runs its query when either of two tables changes.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;

/**
 * Read methods pass (true, false) to DBUtil.performSuspending and write methods pass (false, true); keep that pairing
 * when adding a method.
 */
public final class CategoryDaoImpl implements CategoryDao {

    public final RoomDatabase __db;
    public final InsertAdapter __converters;

    public CategoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        __converters = new InsertAdapter((byte) 0);
    }

    @Override
    public final Object insertAll(final List channels, final Continuation $completion) {
        // The DAO itself is passed in alongside the list, and byte 11 selects the insert among the
        // callable's kinds.
        InsertCallable task = new InsertCallable(this, channels, (byte) 11);
        // A suspended result goes straight back to the caller, who is resumed later; otherwise the
        // write has finished and Unit is returned.
        Object result = DBUtil.performSuspending(__db, false, true, task, $completion);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object getByPlaylist(final long playlistId, final Continuation $completion) {
        // The result of performSuspending is returned as is, because a read yields data rather than Unit.
        DatabaseTask query = new DatabaseTask(playlistId, (byte) 3);
        return DBUtil.performSuspending(__db, true, false, query, $completion);
    }

    @Override
    public final Object deleteByPlaylist(final long playlistId, final Continuation $completion) {
        // DatabaseTask is shared with getByPlaylist (byte 3) and the prefs DAO (bytes 4 to 6), so
        // byte 2 alone makes this the playlist-wide delete.
        DatabaseTask query = new DatabaseTask(playlistId, (byte) 2);
        Object result = DBUtil.performSuspending(__db, false, true, query, $completion);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object deleteByType(final long playlistId, final String itemId, final Continuation $completion) {
        // The second argument is the type; PlaylistTypeQuery byte 3 is this delete, while bytes 0,
        // 1, 2, 4 and 5 are other statements of the same class.
        PlaylistTypeQuery query = new PlaylistTypeQuery(playlistId, itemId, (byte) 3);
        Object result = DBUtil.performSuspending(__db, false, true, query, $completion);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object deleteById(final String rowId, final Continuation $completion) {
        SqlTask query = new SqlTask(rowId, (byte) 0);
        Object result = DBUtil.performSuspending(__db, false, true, query, $completion);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object maxSortOrder(final long playlistId, final String categoryId,
            final String categoryName, final Continuation $completion) {
        // Arguments go in the interface's order (playlist, type, excluded id) even though the
        // local names differ; byte 3 selects the highest-sort-order read.
        DbQueryAction query = new DbQueryAction(playlistId, categoryId, categoryName, (byte) 3);
        return DBUtil.performSuspending(__db, true, false, query, $completion);
    }

    @Override
    public final Object moveOrphanChannels(final long playlistId, final String fromName,
            final String toName, final Continuation $completion) {
        // Argument order differs from maxSortOrder: both names come first and playlistId is third.
        DbQueryAction query = new DbQueryAction(fromName, toName, playlistId, (byte) 0);
        // Run as a write, yet the Int result is returned unchanged rather than replaced by Unit.
        return DBUtil.performSuspending(__db, false, true, query, $completion);
    }

    @Override
    public final Object anyChannelIn(final long playlistId, final String categoryId, final Continuation $completion) {
        // The channel, series and film existence checks share PlaylistTypeQuery and differ only in
        // bytes 4, 2 and 0.
        PlaylistTypeQuery query = new PlaylistTypeQuery(playlistId, categoryId, (byte) 4);
        return DBUtil.performSuspending(__db, true, false, query, $completion);
    }

    @Override
    public final Flow observeWithPrefs(final long playlistId, final String categoryName) {
        // Both tables are watched so that a change to either categories or category_prefs re-emits
        // the list.
        String[] tables = {"categories", "category_prefs"};
        PlaylistTypeQuery query = new PlaylistTypeQuery(playlistId, categoryName, (byte) 1);
        // The false argument means the flow's query is not wrapped in a transaction.
        return FlowUtil.createFlow(__db, false, tables, query);
    }

    @Override
    public final Object anySeriesIn(final long playlistId, final String categoryId, final Continuation $completion) {
        PlaylistTypeQuery query = new PlaylistTypeQuery(playlistId, categoryId, (byte) 2);
        return DBUtil.performSuspending(__db, true, false, query, $completion);
    }

    @Override
    public final Object anyVodIn(final long playlistId, final String categoryId, final Continuation $completion) {
        PlaylistTypeQuery query = new PlaylistTypeQuery(playlistId, categoryId, (byte) 0);
        return DBUtil.performSuspending(__db, true, false, query, $completion);
    }

    @Override
    public final Object moveOrphanSeries(final long playlistId, final String fromName,
            final String toName, final Continuation $completion) {
        // Same constructor shape as moveOrphanChannels; only the trailing byte differs, so that
        // byte alone picks what is moved.
        DbQueryAction query = new DbQueryAction(fromName, toName, playlistId, (byte) 1);
        return DBUtil.performSuspending(__db, false, true, query, $completion);
    }

    @Override
    public final Object moveOrphanVods(final long playlistId, final String fromName,
            final String toName, final Continuation $completion) {
        // Byte 2 moves orphaned films, completing the 0, 1, 2 set used for channels, series and
        // films.
        DbQueryAction query = new DbQueryAction(fromName, toName, playlistId, (byte) 2);
        return DBUtil.performSuspending(__db, false, true, query, $completion);
    }
}
