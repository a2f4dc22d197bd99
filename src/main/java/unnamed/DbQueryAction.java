package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each instance carries a playlist id and two strings, and opCode picks the statement run. The two
 * string fields play different roles per opCode: a category, a type, an item name, an item key or
 * a media type.
 */
public final class DbQueryAction implements Function1 {
    public final byte opCode;
    public final String categoryId;
    public final long playlistId;
    public final String categoryName;

    /**
     * This constructor fixes opCode 7, the user_item_states insert, so categoryId binds as itemKey
     * and categoryName as mediaType.
     */
    public DbQueryAction(long playlistId, String categoryId, String categoryName) {
        this.opCode = (byte) 7;
        this.categoryId = categoryId;
        this.playlistId = playlistId;
        this.categoryName = categoryName;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String categoryName = this.categoryName;
        String categoryId = this.categoryId;
        long playlistId = this.playlistId;
        // opCode selects which statement runs; case 4 only binds arguments to a statement it is given
        switch (this.opCode) {
            case 0:
                SQLiteConnection db = (SQLiteConnection) obj;
                db.getClass();
                // Moves channels of the playlist into this category, skipping rows already in it
                // and rows whose category is a LIVE category of the same playlist. Under SQL
                // rules, rows with a NULL categoryId fail the != test and stay unchanged.
                SQLiteStatement statementPrepare = db.prepare("\n        UPDATE channels SET categoryId = ?, categoryName = ?\n        WHERE playlistId = ? AND categoryId != ?\n          AND categoryId NOT IN (SELECT id FROM categories WHERE playlistId = ? AND type = 'LIVE')\n        ");
                try {
                    statementPrepare.bindText(1, categoryId);
                    statementPrepare.bindText(2, categoryName);
                    statementPrepare.bindLong(3, playlistId);
                    statementPrepare.bindText(4, categoryId);
                    statementPrepare.bindLong(5, playlistId);
                    statementPrepare.step();
                    // The changed-row count is read right after step, before the statement is
                    // closed.
                    return SQLiteConnectionUtil.getTotalChangedRows(db);
                } finally {
                    // Closing in finally releases the statement even when a bind or step throws.
                    statementPrepare.close();
                }
            case 1:
                SQLiteConnection db2 = (SQLiteConnection) obj;
                db2.getClass();
                // Same reassignment as for channels, applied to series and guarded by SERIES
                // categories.
                SQLiteStatement statementPrepare2 = db2.prepare("\n        UPDATE series SET categoryId = ?, categoryName = ?\n        WHERE playlistId = ? AND categoryId != ?\n          AND categoryId NOT IN (SELECT id FROM categories WHERE playlistId = ? AND type = 'SERIES')\n        ");
                try {
                    statementPrepare2.bindText(1, categoryId);
                    statementPrepare2.bindText(2, categoryName);
                    statementPrepare2.bindLong(3, playlistId);
                    statementPrepare2.bindText(4, categoryId);
                    statementPrepare2.bindLong(5, playlistId);
                    statementPrepare2.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(db2);
                } finally {
                    statementPrepare2.close();
                }
            case 2:
                SQLiteConnection db3 = (SQLiteConnection) obj;
                db3.getClass();
                // Same reassignment again, for vods and guarded by VOD categories.
                SQLiteStatement statementPrepare3 = db3.prepare("\n        UPDATE vods SET categoryId = ?, categoryName = ?\n        WHERE playlistId = ? AND categoryId != ?\n          AND categoryId NOT IN (SELECT id FROM categories WHERE playlistId = ? AND type = 'VOD')\n        ");
                try {
                    statementPrepare3.bindText(1, categoryId);
                    statementPrepare3.bindText(2, categoryName);
                    statementPrepare3.bindLong(3, playlistId);
                    statementPrepare3.bindText(4, categoryId);
                    statementPrepare3.bindLong(5, playlistId);
                    statementPrepare3.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(db3);
                } finally {
                    statementPrepare3.close();
                }
            case 3:
                SQLiteConnection db4 = (SQLiteConnection) obj;
                db4.getClass();
                // COALESCE turns "no other category of this type" into -1 instead of NULL.
                SQLiteStatement statementPrepare4 = db4.prepare("SELECT COALESCE(MAX(sortOrder), -1) FROM categories WHERE playlistId = ? AND type = ? AND id != ?");
                try {
                    statementPrepare4.bindLong(1, playlistId);
                    // Here categoryId binds as the category type and categoryName as the id to
                    // exclude.
                    statementPrepare4.bindText(2, categoryId);
                    statementPrepare4.bindText(3, categoryName);
                    // An aggregate query yields one row, so the 0 fallback applies only if step
                    // finds none. The cast keeps the low 32 bits of the long.
                    return statementPrepare4.step() ? (int) statementPrepare4.getLong(0) : 0;
                } finally {
                    statementPrepare4.close();
                }
            case 4:
                // Case 4 only binds four parameters of a statement owned elsewhere, with
                // categoryName used twice. It neither steps nor closes that statement.
                SQLiteStatement stmt = (SQLiteStatement) obj;
                stmt.getClass();
                stmt.bindLong(1, playlistId);
                stmt.bindText(2, categoryId);
                stmt.bindText(3, categoryName);
                stmt.bindText(4, categoryName);
                return unit;
            case 5:
                SQLiteConnection db5 = (SQLiteConnection) obj;
                db5.getClass();
                // LIMIT 2 is enough to tell no match, one match and several matches apart.
                // categoryId binds as the item name.
                SQLiteStatement statementPrepare5 = db5.prepare("SELECT id FROM channels WHERE playlistId = ? AND name = ? AND categoryName = ? LIMIT 2");
                try {
                    statementPrepare5.bindLong(1, playlistId);
                    statementPrepare5.bindText(2, categoryId);
                    statementPrepare5.bindText(3, categoryName);
                    ArrayList arrayList = new ArrayList();
                    while (statementPrepare5.step()) {
                        arrayList.add(statementPrepare5.getText(0));
                    }
                    return arrayList;
                } finally {
                    statementPrepare5.close();
                }
            case 6:
                SQLiteConnection db6 = (SQLiteConnection) obj;
                db6.getClass();
                SQLiteStatement statementPrepare6 = db6.prepare("SELECT id FROM series WHERE playlistId = ? AND name = ? AND categoryName = ? LIMIT 2");
                try {
                    statementPrepare6.bindLong(1, playlistId);
                    statementPrepare6.bindText(2, categoryId);
                    statementPrepare6.bindText(3, categoryName);
                    ArrayList arrayList2 = new ArrayList();
                    while (statementPrepare6.step()) {
                        arrayList2.add(statementPrepare6.getText(0));
                    }
                    return arrayList2;
                } finally {
                    statementPrepare6.close();
                }
            case 7:
                SQLiteConnection db7 = (SQLiteConnection) obj;
                db7.getClass();
                // INSERT OR IGNORE leaves an existing row for the same key untouched. Only new
                // rows start with zeroed state.
                SQLiteStatement statementPrepare7 = db7.prepare("\n        INSERT OR IGNORE INTO user_item_states\n            (itemKey, playlistId, mediaType, isFavorite, lastWatchedAtMs, resumePositionMs, durationMs)\n        VALUES (?, ?, ?, 0, 0, 0, 0)\n        ");
                try {
                    statementPrepare7.bindText(1, categoryId);
                    statementPrepare7.bindLong(2, playlistId);
                    statementPrepare7.bindText(3, categoryName);
                    statementPrepare7.step();
                    return unit;
                } finally {
                    statementPrepare7.close();
                }
            // Every opCode not listed above, including 8, runs the vods name lookup.
            default:
                SQLiteConnection db8 = (SQLiteConnection) obj;
                db8.getClass();
                SQLiteStatement statementPrepare8 = db8.prepare("SELECT id FROM vods WHERE playlistId = ? AND name = ? AND categoryName = ? LIMIT 2");
                try {
                    statementPrepare8.bindLong(1, playlistId);
                    statementPrepare8.bindText(2, categoryId);
                    statementPrepare8.bindText(3, categoryName);
                    ArrayList arrayList3 = new ArrayList();
                    while (statementPrepare8.step()) {
                        arrayList3.add(statementPrepare8.getText(0));
                    }
                    return arrayList3;
                } finally {
                    statementPrepare8.close();
                }
        }
    }

    /**
     * Same fields as the constructor below, but this one takes the playlist id first.
     */
    public DbQueryAction(long playlistId, String categoryId, String categoryName, byte opCode) {
        this.opCode = opCode;
        this.playlistId = playlistId;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    public DbQueryAction(String categoryId, String categoryName, long playlistId, byte opCode) {
        this.opCode = opCode;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.playlistId = playlistId;
    }
}
