package unnamed;

import java.util.List;

public final class SeriesQueryDao implements PageDao {
    public final RoomDatabase database;
    public final QueryCache transactionLock;

    @Override
    public final Object countForPlaylist(long playlistId, Continuation continuation) {
        return SharedUtils.execute(continuation, this.database, true, false, new DatabaseQuery(playlistId, (byte) 3));
    }

    @Override
    public final Object deleteByPlaylist(long playlistId, Continuation continuation) {
        Object result = SharedUtils.execute(continuation, this.database, false, true, new DatabaseQuery(playlistId, (byte) 2));
        // The suspension marker is passed through unchanged so the caller suspends. Any other
        // result means the delete finished, and Unit is returned.
        if (result == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object getWithState(String itemId, Continuation continuation) {
        return SharedUtils.execute(continuation, this.database, true, false, new SqlTask(itemId, (byte) 17));
    }

    @Override
    public final Object idsNamed(long playlistId, String name, String categoryName, Continuation continuation) {
        return SharedUtils.execute(continuation, this.database, true, false, new DbQueryAction(playlistId, name, categoryName, (byte) 6));
    }

    @Override
    public final Object insertAll(List items, Continuation continuation) {
        Object result = SharedUtils.execute(continuation, this.database, false, true, new InsertAllTask(this, items, (byte) 17));
        if (result == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object namesOf(List ids, Continuation continuation) {
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT id, name, categoryName FROM series WHERE id IN (");
        // Emits one placeholder per id, so the statement's bind count matches ids.size().
        SqlPlaceholders.append(sb, ids.size());
        sb.append(")");
        return SharedUtils.execute(continuation, this.database, true, false, new DeleteForItemsCallable(sb.toString(), ids, (byte) 2));
    }

    @Override
    public final CountFlow observeCount(long playlistId, boolean includeLocked) {
        // The listed tables are those the count depends on. A query that starts reading another
        // table must add it here.
        return SharedUtils.observe(this.database, false, new String[]{"series", "category_prefs"}, new CountQuery(playlistId, includeLocked, (byte) 5));
    }

    @Override
    public final CountFlow observeFavoriteCount(long playlistId, boolean includeLocked) {
        // This count also depends on user_item_states, so that table is watched as well.
        return SharedUtils.observe(this.database, false, new String[]{"user_item_states", "series", "category_prefs"}, new CountQuery(playlistId, includeLocked, (byte) 6));
    }

    @Override
    public final PagedFlow pageCategoryWithState(long playlistId, String categoryId, boolean favoritesOnly, String query) {
        // An empty query matches every name, and otherwise the name must contain it. A false
        // favoritesOnly lets every row through. The unary '+' on lastModifiedMs stops SQLite from
        // using an index on that column for the ordering.
        return new PagedQuery(new SqlQueryStatement("\n        SELECT sr.*,\n               COALESCE(s.isFavorite, 0) AS isFavorite,\n               COALESCE(s.lastWatchedAtMs, 0) AS lastWatchedAtMs\n        FROM series sr\n        LEFT JOIN user_item_states s ON sr.id = s.itemKey\n        WHERE sr.playlistId = ? AND sr.categoryId = ?\n          AND (? = 0 OR COALESCE(s.isFavorite, 0) = 1)\n          AND (? = '' OR sr.name LIKE '%' || ? || '%')\n        ORDER BY +sr.lastModifiedMs DESC, sr.name ASC\n", new ArgBinder(playlistId, categoryId, favoritesOnly, query)), this, this.database, new String[]{"series", "user_item_states"}, (byte) 0);
    }

    @Override
    public final PagedFlow pageWithState(long playlistId, String categoryId, boolean favoritesOnly, String query, boolean includeLocked) {
        // A null categoryId selects all categories, and only then are hidden categories dropped
        // and locked ones kept only when includeLocked is true. A specific categoryId bypasses
        // both checks. Because category_prefs is joined here, it is watched too.
        return new PagedQuery(new SqlQueryStatement("\n        SELECT sr.*,\n               COALESCE(s.isFavorite, 0) AS isFavorite,\n               COALESCE(s.lastWatchedAtMs, 0) AS lastWatchedAtMs\n        FROM series sr\n        LEFT JOIN user_item_states s ON sr.id = s.itemKey\n        LEFT JOIN category_prefs p ON p.id = sr.categoryId\n        WHERE sr.playlistId = ?\n          AND (? IS NULL OR sr.categoryId = ?)\n          AND (? IS NOT NULL OR (COALESCE(p.hidden, 0) = 0 AND (? = 1 OR COALESCE(p.locked, 0) = 0)))\n          AND (? = 0 OR COALESCE(s.isFavorite, 0) = 1)\n          AND (? = '' OR sr.name LIKE '%' || ? || '%')\n        ORDER BY sr.lastModifiedMs DESC, sr.name ASC\n        ", new ArgBinderWithLocked(playlistId, categoryId, includeLocked, favoritesOnly, query, (byte) 0)), this, this.database, new String[]{"series", "user_item_states", "category_prefs"}, (byte) 1);
    }

    public SeriesQueryDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.transactionLock = new QueryCache((byte) 11);
    }
}
