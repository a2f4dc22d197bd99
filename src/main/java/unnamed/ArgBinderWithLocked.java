/*
 * Holds the arguments of a category page query that can take locked rows, and binds them to a
 * statement through RowQuery.bind in placeholder order.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds pageWithState's eight placeholders (kind 0): playlist, the category three times,
 * includeLocked, favoritesOnly, the name twice.
 */
public final class ArgBinderWithLocked implements Function1<SQLiteStatement, Unit> {
    public final long playlistId;
    public final String categoryId;
    public final boolean includeLocked;
    public final boolean favoritesOnly;
    public final String query;
    public final byte kind;

    public ArgBinderWithLocked(long playlistId, String categoryId, boolean includeLocked, boolean favoritesOnly, String query, byte kind) {
        this.playlistId = playlistId;
        this.categoryId = categoryId;
        this.includeLocked = includeLocked;
        this.favoritesOnly = favoritesOnly;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Unit invoke(SQLiteStatement statement) {
        // The array order must match the SQL: categoryId fills three placeholders and the query
        // two, giving eight values, so includeLocked lands in the fifth.
        RowQuery.bind(statement, new Object[] {playlistId, categoryId, categoryId, categoryId, includeLocked, favoritesOnly, query, query});
        return Unit.INSTANCE;
    }
}
