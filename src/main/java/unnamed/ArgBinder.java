/*
 * Holds a category page query's arguments and, when given a statement, hands them to RowQuery.bind
 * in placeholder order.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Binds pageCategoryWithState's five placeholders: playlist, category, favoritesOnly, the name twice. */
public final class ArgBinder implements Function1<SQLiteStatement, Unit> {
    public final long playlistId;
    public final String categoryId;
    public final boolean favoritesOnly;
    public final String query;

    public ArgBinder(long playlistId, String categoryId, boolean favoritesOnly, String query) {
        this.playlistId = playlistId;
        this.categoryId = categoryId;
        this.favoritesOnly = favoritesOnly;
        this.query = query;
    }

    @Override
    public Unit invoke(SQLiteStatement statement) {
        // The query appears twice because it fills two placeholders, so dropping or reordering an
        // element shifts every later binding.
        RowQuery.bind(statement, new Object[] {playlistId, categoryId, favoritesOnly, query, query});
        return Unit.INSTANCE;
    }
}
