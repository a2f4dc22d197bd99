/*
 * Fills the placeholders of one SQL statement by position from the values given to the
 * constructor. Several values are bound more than once: the category into slots 2–4, sortByRecent
 * into 7 and 10, and name into 8 and 9. Booleans go in as 1 or 0.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds pageWithState's ten placeholders (kind 0): playlist, the category three times, showLocked,
 * favoritesOnly, the recent filter, the name twice, the recent order.
 */
public final class PageStateQuery implements Function1<SQLiteStatement, Unit> {
    public final long playlistId;
    public final String categoryId;
    public final boolean sortByRecent;
    public final boolean favoritesOnly;
    public final boolean showLocked;
    public final String name;
    public final byte kind;

    public PageStateQuery(long playlistId, String categoryId, boolean sortByRecent, boolean favoritesOnly, boolean showLocked, String name, byte kind) {
        this.playlistId = playlistId;
        this.categoryId = categoryId;
        this.sortByRecent = sortByRecent;
        this.favoritesOnly = favoritesOnly;
        this.showLocked = showLocked;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Unit invoke(SQLiteStatement stmt) {
        stmt.bindLong(1, playlistId);
        for (int index = 2; index <= 4; index++) {
            // A null category binds SQL NULL into all three slots; for example, categoryId null
            // gives NULL at 2, 3 and 4.
            if (categoryId == null) {
                stmt.bindNull(index);
            } else {
                stmt.bindText(index, categoryId);
            }
        }
        stmt.bindLong(5, showLocked ? 1L : 0L);
        stmt.bindLong(6, favoritesOnly ? 1L : 0L);
        stmt.bindLong(7, sortByRecent ? 1L : 0L);
        // Both name slots get identical text. The bindings follow the placeholder numbers, not the
        // field order.
        stmt.bindText(8, name);
        stmt.bindText(9, name);
        stmt.bindLong(10, sortByRecent ? 1L : 0L);
        return Unit.INSTANCE;
    }
}
