package unnamed;

import java.util.List;

/**
 * Read methods pass (true, false) to mc4.K and write methods pass (false, true); keep that pairing
 * when adding a method.
 */
public final class CategoryDaoImpl implements CategoryDao {

    public final f73 __db;
    public final QueryCache __converters;

    public CategoryDaoImpl(f73 __db) {
        this.__db = __db;
        __converters = new QueryCache((byte) 0);
    }

    @Override
    public final Object insertAll(final List channels, final b70 $completion) {
        ListInsertTask task = new ListInsertTask(this, channels, (byte) 11);
        // A suspended result goes straight back to the caller, who is resumed later; otherwise the
        // write has finished and t24.a is returned.
        Object result = mc4.K($completion, __db, false, true, task);
        if (result == n80.COROUTINE_SUSPENDED) {
            return result;
        }
        return t24.a;
    }

    @Override
    public final Object getByPlaylist(final long playlistId, final b70 $completion) {
        // The result of mc4.K is returned as is, because a read yields data rather than t24.a.
        PlaylistIdQuery query = new PlaylistIdQuery(playlistId, (byte) 3);
        return mc4.K($completion, __db, true, false, query);
    }

    @Override
    public final Object deleteByPlaylist(final long playlistId, final b70 $completion) {
        PlaylistIdQuery query = new PlaylistIdQuery(playlistId, (byte) 2);
        Object result = mc4.K($completion, __db, false, true, query);
        if (result == n80.COROUTINE_SUSPENDED) {
            return result;
        }
        return t24.a;
    }

    @Override
    public final Object deleteByType(final long playlistId, final String itemId, final b70 $completion) {
        PlaylistTypeQuery query = new PlaylistTypeQuery(playlistId, itemId, (byte) 3);
        Object result = mc4.K($completion, __db, false, true, query);
        if (result == n80.COROUTINE_SUSPENDED) {
            return result;
        }
        return t24.a;
    }

    @Override
    public final Object deleteById(final String rowId, final b70 $completion) {
        IdQuery query = new IdQuery(rowId, (byte) 0);
        Object result = mc4.K($completion, __db, false, true, query);
        if (result == n80.COROUTINE_SUSPENDED) {
            return result;
        }
        return t24.a;
    }

    @Override
    public final Object maxSortOrder(final long playlistId, final String categoryId,
            final String categoryName, final b70 $completion) {
        CategoryPairQuery query = new CategoryPairQuery(playlistId, categoryId, categoryName, (byte) 3);
        return mc4.K($completion, __db, true, false, query);
    }

    @Override
    public final Object moveOrphanChannels(final long playlistId, final String fromName,
            final String toName, final b70 $completion) {
        // Argument order differs from maxSortOrder: both names come first and playlistId is third.
        CategoryPairQuery query = new CategoryPairQuery(fromName, toName, playlistId, (byte) 0);
        return mc4.K($completion, __db, false, true, query);
    }

    @Override
    public final Object anyChannelIn(final long playlistId, final String categoryId, final b70 $completion) {
        PlaylistTypeQuery query = new PlaylistTypeQuery(playlistId, categoryId, (byte) 4);
        return mc4.K($completion, __db, true, false, query);
    }

    @Override
    public final CountFlow observeWithPrefs(final long playlistId, final String categoryName) {
        String[] tables = {"categories", "category_prefs"};
        PlaylistTypeQuery query = new PlaylistTypeQuery(playlistId, categoryName, (byte) 1);
        return mc4.s(__db, false, tables, query);
    }

    @Override
    public final Object anySeriesIn(final long playlistId, final String categoryId, final b70 $completion) {
        PlaylistTypeQuery query = new PlaylistTypeQuery(playlistId, categoryId, (byte) 2);
        return mc4.K($completion, __db, true, false, query);
    }

    @Override
    public final Object anyVodIn(final long playlistId, final String categoryId, final b70 $completion) {
        PlaylistTypeQuery query = new PlaylistTypeQuery(playlistId, categoryId, (byte) 0);
        return mc4.K($completion, __db, true, false, query);
    }

    @Override
    public final Object moveOrphanSeries(final long playlistId, final String fromName,
            final String toName, final b70 $completion) {
        // Same constructor shape as moveOrphanChannels; only the trailing byte differs, so that
        // byte alone picks what is moved.
        CategoryPairQuery query = new CategoryPairQuery(fromName, toName, playlistId, (byte) 1);
        return mc4.K($completion, __db, false, true, query);
    }

    @Override
    public final Object moveOrphanVods(final long playlistId, final String fromName,
            final String toName, final b70 $completion) {
        CategoryPairQuery query = new CategoryPairQuery(fromName, toName, playlistId, (byte) 2);
        return mc4.K($completion, __db, false, true, query);
    }
}
