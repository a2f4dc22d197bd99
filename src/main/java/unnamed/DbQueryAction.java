/*
 * Runs one fixed SQL action on a Room SQLite connection, chosen by opCode, using three immutable
 * fields set at construction: a playlist id and two strings whose role depends on the opCode.
 * invoke is the only entry point. Most branches cast the argument, prepare a statement, bind
 * values by position, step it and close it in a finally block. They return a changed-row count, an
 * int, a list of ids or Unit. Branch 4 differs: it only binds values into a statement that the
 * caller prepared and still owns.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DbQueryAction implements Function1 {
    /**
     * Values 0 to 7 have their own case in invoke; every other value falls to the vods lookup in
     * the default branch.
     */
    public final byte opCode;
    /**
     * Bound as a category id, an item name, a category type or an item key, depending on the
     * branch.
     */
    public final String categoryId;
    public final long playlistId;
    /**
     * Bound as a category name, an id to exclude or a media type, depending on the branch.
     */
    public final String categoryName;

    /**
     * This constructor always selects opCode 7, which inserts a default user_item_states row.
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
                SQLiteConnection channelsDb = (SQLiteConnection) obj;
                // A null argument throws NullPointerException here, before any statement is
                // prepared.
                channelsDb.getClass();
                // Moves each channel of the playlist into the target category when its categoryId
                // is neither the target nor the id of any LIVE category of that playlist. Rows
                // whose categoryId is NULL never match, because NULL != ? is not true in SQL.
                SQLiteStatement moveChannels = channelsDb.prepare("\n        UPDATE channels SET categoryId = ?, categoryName = ?\n        WHERE playlistId = ? AND categoryId != ?\n          AND categoryId NOT IN (SELECT id FROM categories WHERE playlistId = ? AND type = 'LIVE')\n        ");
                try {
                    moveChannels.bindText(1, categoryId);
                    moveChannels.bindText(2, categoryName);
                    moveChannels.bindLong(3, playlistId);
                    moveChannels.bindText(4, categoryId);
                    moveChannels.bindLong(5, playlistId);
                    moveChannels.step();
                    // Reads the connection's change count after the single step. For example,
                    // three stray channels give 3, and a run that matches nothing gives 0.
                    return SQLiteConnectionUtil.getTotalChangedRows(channelsDb);
                } finally {
                    // The statement is closed whether binding or stepping succeeded or threw.
                    moveChannels.close();
                }
            case 1:
                SQLiteConnection seriesDb = (SQLiteConnection) obj;
                seriesDb.getClass();
                // Same reassignment as the channels branch, checked against the playlist's SERIES
                // categories.
                SQLiteStatement moveSeries = seriesDb.prepare("\n        UPDATE series SET categoryId = ?, categoryName = ?\n        WHERE playlistId = ? AND categoryId != ?\n          AND categoryId NOT IN (SELECT id FROM categories WHERE playlistId = ? AND type = 'SERIES')\n        ");
                try {
                    moveSeries.bindText(1, categoryId);
                    moveSeries.bindText(2, categoryName);
                    moveSeries.bindLong(3, playlistId);
                    moveSeries.bindText(4, categoryId);
                    moveSeries.bindLong(5, playlistId);
                    moveSeries.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(seriesDb);
                } finally {
                    moveSeries.close();
                }
            case 2:
                SQLiteConnection vodsDb = (SQLiteConnection) obj;
                vodsDb.getClass();
                // Same reassignment for vods, checked against the playlist's VOD categories.
                SQLiteStatement moveVods = vodsDb.prepare("\n        UPDATE vods SET categoryId = ?, categoryName = ?\n        WHERE playlistId = ? AND categoryId != ?\n          AND categoryId NOT IN (SELECT id FROM categories WHERE playlistId = ? AND type = 'VOD')\n        ");
                try {
                    moveVods.bindText(1, categoryId);
                    moveVods.bindText(2, categoryName);
                    moveVods.bindLong(3, playlistId);
                    moveVods.bindText(4, categoryId);
                    moveVods.bindLong(5, playlistId);
                    moveVods.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(vodsDb);
                } finally {
                    moveVods.close();
                }
            case 3:
                SQLiteConnection categoriesDb = (SQLiteConnection) obj;
                categoriesDb.getClass();
                // COALESCE turns an empty set into -1. Other categories with sort orders 0, 1 and
                // 4 give 4, and none gives -1.
                SQLiteStatement maxSortOrder = categoriesDb.prepare("SELECT COALESCE(MAX(sortOrder), -1) FROM categories WHERE playlistId = ? AND type = ? AND id != ?");
                try {
                    maxSortOrder.bindLong(1, playlistId);
                    // Here categoryId carries the category type and categoryName carries the id to
                    // exclude.
                    maxSortOrder.bindText(2, categoryId);
                    maxSortOrder.bindText(3, categoryName);
                    // An aggregate without GROUP BY yields one row, so column 0 is read and
                    // narrowed to int. The 0 fallback covers only a step that returns false.
                    return maxSortOrder.step() ? (int) maxSortOrder.getLong(0) : 0;
                } finally {
                    maxSortOrder.close();
                }
            case 4:
                // Binds four parameters only; the caller prepared this statement and is
                // responsible for stepping and closing it.
                SQLiteStatement stmt = (SQLiteStatement) obj;
                stmt.getClass();
                stmt.bindLong(1, playlistId);
                stmt.bindText(2, categoryId);
                stmt.bindText(3, categoryName);
                // categoryName fills both the third and the fourth placeholder.
                stmt.bindText(4, categoryName);
                return unit;
            case 5:
                SQLiteConnection channelLookupDb = (SQLiteConnection) obj;
                channelLookupDb.getClass();
                // Matches channels by exact name and category name within the playlist. LIMIT 2 is
                // enough to tell no match, a single match and several matches apart.
                SQLiteStatement findChannels = channelLookupDb.prepare("SELECT id FROM channels WHERE playlistId = ? AND name = ? AND categoryName = ? LIMIT 2");
                try {
                    findChannels.bindLong(1, playlistId);
                    // In the lookup branches, categoryId carries the item name.
                    findChannels.bindText(2, categoryId);
                    findChannels.bindText(3, categoryName);
                    ArrayList channelIds = new ArrayList();
                    while (findChannels.step()) {
                        // Ids are collected in row order, so the list holds zero, one or two
                        // strings.
                        channelIds.add(findChannels.getText(0));
                    }
                    return channelIds;
                } finally {
                    findChannels.close();
                }
            case 6:
                SQLiteConnection seriesLookupDb = (SQLiteConnection) obj;
                seriesLookupDb.getClass();
                SQLiteStatement findSeries = seriesLookupDb.prepare("SELECT id FROM series WHERE playlistId = ? AND name = ? AND categoryName = ? LIMIT 2");
                try {
                    findSeries.bindLong(1, playlistId);
                    findSeries.bindText(2, categoryId);
                    findSeries.bindText(3, categoryName);
                    ArrayList seriesIds = new ArrayList();
                    while (findSeries.step()) {
                        seriesIds.add(findSeries.getText(0));
                    }
                    return seriesIds;
                } finally {
                    findSeries.close();
                }
            case 7:
                SQLiteConnection itemStatesDb = (SQLiteConnection) obj;
                itemStatesDb.getClass();
                // Inserts a row with favorite, last-watched time, resume position and duration all
                // zero. OR IGNORE leaves any conflicting existing row unchanged instead of
                // failing.
                SQLiteStatement insertItemState = itemStatesDb.prepare("\n        INSERT OR IGNORE INTO user_item_states\n            (itemKey, playlistId, mediaType, isFavorite, lastWatchedAtMs, resumePositionMs, durationMs)\n        VALUES (?, ?, ?, 0, 0, 0, 0)\n        ");
                try {
                    // Here categoryId is the item key and categoryName is the media type.
                    insertItemState.bindText(1, categoryId);
                    insertItemState.bindLong(2, playlistId);
                    insertItemState.bindText(3, categoryName);
                    insertItemState.step();
                    return unit;
                } finally {
                    insertItemState.close();
                }
            // Every opCode outside 0 to 7 lands here.
            default:
                SQLiteConnection vodLookupDb = (SQLiteConnection) obj;
                vodLookupDb.getClass();
                SQLiteStatement findVods = vodLookupDb.prepare("SELECT id FROM vods WHERE playlistId = ? AND name = ? AND categoryName = ? LIMIT 2");
                try {
                    findVods.bindLong(1, playlistId);
                    findVods.bindText(2, categoryId);
                    findVods.bindText(3, categoryName);
                    ArrayList vodIds = new ArrayList();
                    while (findVods.step()) {
                        vodIds.add(findVods.getText(0));
                    }
                    return vodIds;
                } finally {
                    findVods.close();
                }
        }
    }

    /**
     * Takes the opCode explicitly, with the playlist id first.
     */
    public DbQueryAction(long playlistId, String categoryId, String categoryName, byte opCode) {
        this.opCode = opCode;
        this.playlistId = playlistId;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    /**
     * Same as the constructor above, except that the two strings come before the playlist id.
     */
    public DbQueryAction(String categoryId, String categoryName, long playlistId, byte opCode) {
        this.opCode = opCode;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.playlistId = playlistId;
    }
}
