/*
 * Runs one small database or time-window task per instance, chosen by the opcode byte, with the
 * long argument as its only parameter. Most cases cast the input to a SQLiteConnection, prepare
 * one statement, bind the argument as parameter 1, step, and close the statement in a finally
 * block. Writes return Unit. Queries return an ArrayList of row objects, a single entity or null,
 * or a boxed int. Cases 26 to 28 instead take a SyncWindow and compare its times against the
 * argument. Both fields are final, so one instance gives the same result for the same input on
 * every invoke, and any failure passes through rethrow unchanged.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatabaseTask implements Function1 {
    /**
     * Selects the body in invoke. Any value without its own case runs the default playlist delete.
     */
    public final byte opcode;
    /**
     * Holds a playlist id, a row or EPG source id, a cutoff in milliseconds, or a reference time,
     * depending on the opcode.
     */
    public final long argument;

    /**
     * The long argument comes first and the opcode second, the reverse of the field order.
     */
    public DatabaseTask(final long argument, final byte opcode) {
        this.opcode = opcode;
        this.argument = argument;
    }

    // Each opcode selects one of the task bodies sharing this class.
    @Override
    public final Object invoke(Object input) {
        // The whole switch is guarded, so a failed cast of input or a SQLite error inside any case
        // reaches the catch below.
        try {
            switch (this.opcode) {
                // Any opcode not matched by a case below lands here: it deletes the playlists row
                // whose id equals argument. Closing in finally frees the statement even when
                // bindLong or step throws, and every SQL case repeats this pattern.
                default: {
                    final SQLiteConnection db = (SQLiteConnection)input;
                    final long id = this.argument;
                    final SQLiteStatement stmt = db.prepare("DELETE FROM playlists WHERE id = ?");
                    try {
                        stmt.bindLong(1, id);
                        // A single step executes the DELETE. Its boolean result is ignored because
                        // a DELETE produces no rows, and a missing id simply removes nothing.
                        stmt.step();
                    }
                    finally {
                        stmt.close();
                    }
                    return Unit.INSTANCE;
                }
                // Removes every categories row of playlist argument. When no row matches, nothing
                // changes and Unit is still returned.
                case 2: {
                    final SQLiteConnection db = (SQLiteConnection)input;
                    final long playlistId = this.argument;
                    final SQLiteStatement stmt = db.prepare("DELETE FROM categories WHERE playlistId = ?");
                    try {
                        stmt.bindLong(1, playlistId);
                        stmt.step();
                    }
                    finally {
                        stmt.close();
                    }
                    return Unit.INSTANCE;
                }
                // Loads all categories rows of playlist argument as CategoryItem objects, in
                // whatever order SQLite returns them, since no ORDER BY is given.
                case 3: {
                    final SQLiteConnection db = (SQLiteConnection)input;
                    final long playlistId = this.argument;
                    final SQLiteStatement stmt = db.prepare("SELECT * FROM categories WHERE playlistId = ?");
                    final ArrayList<CategoryItem> list;
                    try {
                        stmt.bindLong(1, playlistId);
                        // Column indices are resolved by name once, before the first step, so the
                        // column order of SELECT * does not matter. A missing column throws here,
                        // and the finally still closes the statement.
                        final int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                        final int playlistIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "playlistId");
                        final int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "type");
                        final int rawIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "rawId");
                        final int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
                        final int sortOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sortOrder");
                        // When no row matches, the loop never runs and an empty list is returned,
                        // never null.
                        list = new ArrayList<CategoryItem>();
                        while (stmt.step()) {
                            final String id = stmt.getText(idIndex);
                            final long rowPlaylistId = stmt.getLong(playlistIdIndex);
                            final String type = stmt.getText(typeIndex);
                            final String rawId = stmt.getText(rawIdIndex);
                            final String name = stmt.getText(nameIndex);
                            // sortOrder is read as a 64-bit value and narrowed to int, so values
                            // outside int range keep only their low 32 bits.
                            final int sortOrder = (int)stmt.getLong(sortOrderIndex);
                            final CategoryItem categoryItem = new CategoryItem(id, rowPlaylistId, type, rawId, name, sortOrder);
                            list.add(categoryItem);
                        }
                    }
                    finally {
                        stmt.close();
                    }
                    return list;
                }
                // Removes every category_prefs row of playlist argument.
                case 4: {
                    final SQLiteConnection db = (SQLiteConnection)input;
                    final long playlistId = this.argument;
                    final SQLiteStatement stmt = db.prepare("DELETE FROM category_prefs WHERE playlistId = ?");
                    try {
                        stmt.bindLong(1, playlistId);
                        stmt.step();
                    }
                    finally {
                        stmt.close();
                    }
                    return Unit.INSTANCE;
                }
                // Sets hidden to 0 on every pref row of the playlist. Case 6 reads 0 back as
                // false, so all of them then load as not hidden.
                case 5: {
                    final SQLiteConnection db = (SQLiteConnection)input;
                    final long playlistId = this.argument;
                    final SQLiteStatement stmt = db.prepare("UPDATE category_prefs SET hidden = 0 WHERE playlistId = ?");
                    try {
                        stmt.bindLong(1, playlistId);
                        stmt.step();
                    }
                    finally {
                        stmt.close();
                    }
                    return Unit.INSTANCE;
                }
                // Loads the playlist's category_prefs rows as CategoryPrefEntity objects, turning
                // integer flags into booleans and keeping a nullable position.
                case 6: {
                    final SQLiteConnection db = (SQLiteConnection)input;
                    final long playlistId = this.argument;
                    final SQLiteStatement stmt = db.prepare("SELECT * FROM category_prefs WHERE playlistId = ?");
                    final ArrayList<CategoryPrefEntity> list;
                    try {
                        stmt.bindLong(1, playlistId);
                        final int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                        final int playlistIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "playlistId");
                        final int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "type");
                        final int hiddenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "hidden");
                        final int lockedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "locked");
                        final int positionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "position");
                        list = new ArrayList<CategoryPrefEntity>();
                        while (stmt.step()) {
                            final String id = stmt.getText(idIndex);
                            final long rowPlaylistId = stmt.getLong(playlistIdIndex);
                            final String type = stmt.getText(typeIndex);
                            // Any nonzero stored value maps to true and 0 maps to false. For
                            // example, 1 gives true and 0 gives false.
                            final boolean hidden = (int)stmt.getLong(hiddenIndex) != 0;
                            final boolean locked = (int)stmt.getLong(lockedIndex) != 0;
                            Integer position;
                            // isNull is checked before reading, so a SQL NULL becomes a Java null
                            // instead of whatever number getLong would return for it.
                            if (stmt.isNull(positionIndex)) {
                                position = null;
                            }
                            else {
                                position = (int)stmt.getLong(positionIndex);
                            }
                            final CategoryPrefEntity categoryPrefEntity = new CategoryPrefEntity(id, rowPlaylistId, type, hidden, locked, position);
                            list.add(categoryPrefEntity);
                        }
                    }
                    finally {
                        stmt.close();
                    }
                    return list;
                }
                // Counts the channels of playlist argument and returns the count boxed as an
                // Integer.
                case 7: {
                    final SQLiteConnection db = (SQLiteConnection)input;
                    final long playlistId = this.argument;
                    final SQLiteStatement stmt = db.prepare("SELECT COUNT(*) FROM channels WHERE playlistId = ?");
                    int count;
                    try {
                        stmt.bindLong(1, playlistId);
                        // COUNT(*) without GROUP BY always yields exactly one row, so this 0 is
                        // only kept if step unexpectedly returns false.
                        count = 0;
                        if (stmt.step()) {
                            count = (int)stmt.getLong(0);
                        }
                    }
                    finally {
                        stmt.close();
                    }
                    return count;
                }
                // Removes every channels row of playlist argument.
                case 8: {
                    final SQLiteConnection db = (SQLiteConnection)input;
                    final long playlistId = this.argument;
                    final SQLiteStatement stmt = db.prepare("DELETE FROM channels WHERE playlistId = ?");
                    try {
                        stmt.bindLong(1, playlistId);
                        stmt.step();
                    }
                    finally {
                        stmt.close();
                    }
                    return Unit.INSTANCE;
                }
                // Selects three named columns and reads them by position: 0 is id, 1 is name, 2 is
                // epgChannelId. Changing the order of the SELECT list requires changing these
                // indices too.
                case 9: {
                    final SQLiteConnection db = (SQLiteConnection)input;
                    final long playlistId = this.argument;
                    final SQLiteStatement stmt = db.prepare("SELECT id, name, epgChannelId FROM channels WHERE playlistId = ?");
                    final ArrayList<ChannelBasic> list;
                    try {
                        stmt.bindLong(1, playlistId);
                        list = new ArrayList<ChannelBasic>();
                        while (stmt.step()) {
                            final String id = stmt.getText(0);
                            final String name = stmt.getText(1);
                            final String epgChannelId = stmt.getText(2);
                            final ChannelBasic channelBasic = new ChannelBasic(id, name, epgChannelId);
                            list.add(channelBasic);
                        }
                    }
                    finally {
                        stmt.close();
                    }
                    return list;
                }
                // Returns only the playlist's channel settings whose epgOffsetMinutes is nonzero.
                // For example, rows with offsets 0, 30 and -60 give the 30 and -60 rows, while
                // case 11 returns all three.
                case 10: {
                    final SQLiteConnection db = (SQLiteConnection)input;
                    final long playlistId = this.argument;
                    final SQLiteStatement stmt = db.prepare("SELECT * FROM channel_settings WHERE playlistId = ? AND epgOffsetMinutes != 0");
                    final ArrayList<ChannelSettings> list;
                    try {
                        stmt.bindLong(1, playlistId);
                        final int channelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "channelId");
                        final int playlistIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "playlistId");
                        final int offsetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "epgOffsetMinutes");
                        list = new ArrayList<ChannelSettings>();
                        while (stmt.step()) {
                            final String channelId = stmt.getText(channelIdIndex);
                            final long rowPlaylistId = stmt.getLong(playlistIdIndex);
                            final int offsetMinutes = (int)stmt.getLong(offsetIndex);
                            final ChannelSettings channelSettings = new ChannelSettings(channelId, rowPlaylistId, offsetMinutes);
                            list.add(channelSettings);
                        }
                    }
                    finally {
                        stmt.close();
                    }
                    return list;
                }
                // Same mapping as case 10 but without the offset filter, so settings with a zero
                // offset are included.
                case 11: {
                    final SQLiteConnection db = (SQLiteConnection)input;
                    final long playlistId = this.argument;
                    final SQLiteStatement stmt = db.prepare("SELECT * FROM channel_settings WHERE playlistId = ?");
                    final ArrayList<ChannelSettings> list;
                    try {
                        stmt.bindLong(1, playlistId);
                        final int channelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "channelId");
                        final int playlistIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "playlistId");
                        final int offsetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "epgOffsetMinutes");
                        list = new ArrayList<ChannelSettings>();
                        while (stmt.step()) {
                            final String channelId = stmt.getText(channelIdIndex);
                            final long rowPlaylistId = stmt.getLong(playlistIdIndex);
                            final int offsetMinutes = (int)stmt.getLong(offsetIndex);
                            final ChannelSettings channelSettings = new ChannelSettings(channelId, rowPlaylistId, offsetMinutes);
                            list.add(channelSettings);
                        }
                    }
                    finally {
                        stmt.close();
                    }
                    return list;
                }
                // Removes every channel_settings row of playlist argument.
                case 12: {
                    final SQLiteConnection db = (SQLiteConnection)input;
                    final long playlistId = this.argument;
                    final SQLiteStatement stmt = db.prepare("DELETE FROM channel_settings WHERE playlistId = ?");
                    try {
                        stmt.bindLong(1, playlistId);
                        stmt.step();
                    }
                    finally {
                        stmt.close();
                    }
                    return Unit.INSTANCE;
                }
                // Here argument is a cutoff time in milliseconds, and programs whose endMs is
                // strictly below it are deleted. With a cutoff of 1000, a program ending at 999 is
                // removed and one ending at 1000 is kept.
                case 14: {
                    final SQLiteConnection db = (SQLiteConnection)input;
                    final long cutoffMs = this.argument;
                    final SQLiteStatement stmt = db.prepare("DELETE FROM epg_programs WHERE endMs < ?");
                    try {
                        stmt.bindLong(1, cutoffMs);
                        stmt.step();
                    }
                    finally {
                        stmt.close();
                    }
                    return Unit.INSTANCE;
                }
                // Copies every staging row of EPG source argument into epg_programs in one INSERT
                // ... SELECT. The staging rows stay in place, and case 18 deletes them by the same
                // sourceId.
                case 15: {
                    final SQLiteConnection db = (SQLiteConnection)input;
                    final long sourceId = this.argument;
                    // The leading and trailing newlines and indentation in the SQL text are
                    // ordinary whitespace to SQLite and have no effect.
                    final SQLiteStatement stmt = db.prepare("\n        INSERT INTO epg_programs (playlistId, channelEpgId, title, description, startMs, endMs, sourceId)\n        SELECT playlistId, channelEpgId, title, description, startMs, endMs, sourceId\n        FROM epg_program_staging\n        WHERE sourceId = ?\n        ");
                    try {
                        stmt.bindLong(1, sourceId);
                        // One step runs the whole INSERT ... SELECT, copying all matching rows at
                        // once. With no matching staging rows, nothing is inserted.
                        stmt.step();
                    }
                    finally {
                        stmt.close();
                    }
                    return Unit.INSTANCE;
                }
                // Removes all EPG programs of playlist argument, whatever source they came from.
                case 16: {
                    final SQLiteConnection db = (SQLiteConnection)input;
                    final long playlistId = this.argument;
                    final SQLiteStatement stmt = db.prepare("DELETE FROM epg_programs WHERE playlistId = ?");
                    try {
                        stmt.bindLong(1, playlistId);
                        stmt.step();
                    }
                    finally {
                        stmt.close();
                    }
                    return Unit.INSTANCE;
                }
                // Clears the staging rows of a whole playlist, unlike case 18, which clears by
                // source.
                case 17: {
                    final SQLiteConnection db = (SQLiteConnection)input;
                    final long playlistId = this.argument;
                    final SQLiteStatement stmt = db.prepare("DELETE FROM epg_program_staging WHERE playlistId = ?");
                    try {
                        stmt.bindLong(1, playlistId);
                        stmt.step();
                    }
                    finally {
                        stmt.close();
                    }
                    return Unit.INSTANCE;
                }
                // Clears the staging rows of one EPG source, the same rows that case 15 copies.
                case 18: {
                    final SQLiteConnection db = (SQLiteConnection)input;
                    final long sourceId = this.argument;
                    final SQLiteStatement stmt = db.prepare("DELETE FROM epg_program_staging WHERE sourceId = ?");
                    try {
                        stmt.bindLong(1, sourceId);
                        stmt.step();
                    }
                    finally {
                        stmt.close();
                    }
                    return Unit.INSTANCE;
                }
                // Lists the playlist's EPG sources ordered by position, with id as a tie-break.
                // For example, (position 0, id 5), (0, 2) and (1, 1) come back as ids 2, 5, 1.
                case 19: {
                    final SQLiteConnection db = (SQLiteConnection)input;
                    final long playlistId = this.argument;
                    final SQLiteStatement stmt = db.prepare("SELECT * FROM epg_sources WHERE playlistId = ? ORDER BY position ASC, id ASC");
                    final ArrayList<EpgSourceEntity> list;
                    try {
                        stmt.bindLong(1, playlistId);
                        final int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                        final int playlistIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "playlistId");
                        final int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "url");
                        final int enabledIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "enabled");
                        final int positionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "position");
                        final int lastImportAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "lastImportAt");
                        final int lastErrorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "lastError");
                        final int lastChannelCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "lastChannelCount");
                        final int lastProgrammeCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "lastProgrammeCount");
                        list = new ArrayList<EpgSourceEntity>();
                        while (stmt.step()) {
                            // Here id is an integer key read with getLong, unlike the text ids in
                            // the category and channel tables.
                            final long id = stmt.getLong(idIndex);
                            final long rowPlaylistId = stmt.getLong(playlistIdIndex);
                            final String url = stmt.getText(urlIndex);
                            final boolean enabled = (int)stmt.getLong(enabledIndex) != 0;
                            final int position = (int)stmt.getLong(positionIndex);
                            final long lastImportAt = stmt.getLong(lastImportAtIndex);
                            // lastError is nullable: a source with no recorded error keeps null
                            // instead of a text value.
                            String lastError;
                            if (stmt.isNull(lastErrorIndex)) {
                                lastError = null;
                            }
                            else {
                                lastError = stmt.getText(lastErrorIndex);
                            }
                            // Both counts are stored as 64-bit values and narrowed to int.
                            final int lastChannelCount = (int)stmt.getLong(lastChannelCountIndex);
                            final int lastProgrammeCount = (int)stmt.getLong(lastProgrammeCountIndex);
                            final EpgSourceEntity epgSourceEntity = new EpgSourceEntity(id, rowPlaylistId, url, enabled, position, lastImportAt, lastError, lastChannelCount, lastProgrammeCount);
                            list.add(epgSourceEntity);
                        }
                    }
                    finally {
                        stmt.close();
                    }
                    return list;
                }
                // Runs the same query and row mapping as case 19, so both opcodes return identical
                // lists.
                case 20: {
                    final SQLiteConnection db = (SQLiteConnection)input;
                    final long playlistId = this.argument;
                    final SQLiteStatement stmt = db.prepare("SELECT * FROM epg_sources WHERE playlistId = ? ORDER BY position ASC, id ASC");
                    final ArrayList<EpgSourceEntity> list;
                    try {
                        stmt.bindLong(1, playlistId);
                        final int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                        final int playlistIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "playlistId");
                        final int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "url");
                        final int enabledIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "enabled");
                        final int positionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "position");
                        final int lastImportAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "lastImportAt");
                        final int lastErrorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "lastError");
                        final int lastChannelCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "lastChannelCount");
                        final int lastProgrammeCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "lastProgrammeCount");
                        list = new ArrayList<EpgSourceEntity>();
                        while (stmt.step()) {
                            final long id = stmt.getLong(idIndex);
                            final long rowPlaylistId = stmt.getLong(playlistIdIndex);
                            final String url = stmt.getText(urlIndex);
                            final boolean enabled = (int)stmt.getLong(enabledIndex) != 0;
                            final int position = (int)stmt.getLong(positionIndex);
                            final long lastImportAt = stmt.getLong(lastImportAtIndex);
                            String lastError;
                            if (stmt.isNull(lastErrorIndex)) {
                                lastError = null;
                            }
                            else {
                                lastError = stmt.getText(lastErrorIndex);
                            }
                            final int lastChannelCount = (int)stmt.getLong(lastChannelCountIndex);
                            final int lastProgrammeCount = (int)stmt.getLong(lastProgrammeCountIndex);
                            final EpgSourceEntity epgSourceEntity = new EpgSourceEntity(id, rowPlaylistId, url, enabled, position, lastImportAt, lastError, lastChannelCount, lastProgrammeCount);
                            list.add(epgSourceEntity);
                        }
                    }
                    finally {
                        stmt.close();
                    }
                    return list;
                }
                // Removes every EPG source of playlist argument. Programs and staging rows are
                // untouched here and are handled by cases 16, 17 and 18.
                case 21: {
                    final SQLiteConnection db = (SQLiteConnection)input;
                    final long playlistId = this.argument;
                    final SQLiteStatement stmt = db.prepare("DELETE FROM epg_sources WHERE playlistId = ?");
                    try {
                        stmt.bindLong(1, playlistId);
                        stmt.step();
                    }
                    finally {
                        stmt.close();
                    }
                    return Unit.INSTANCE;
                }
                // Looks up one EPG source by its id. Only the first row is read, and null is
                // returned when no row matches.
                case 22: {
                    final SQLiteConnection db = (SQLiteConnection)input;
                    final long sourceId = this.argument;
                    final SQLiteStatement stmt = db.prepare("SELECT * FROM epg_sources WHERE id = ?");
                    EpgSourceEntity source;
                    try {
                        stmt.bindLong(1, sourceId);
                        final int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                        final int playlistIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "playlistId");
                        final int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "url");
                        final int enabledIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "enabled");
                        final int positionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "position");
                        final int lastImportAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "lastImportAt");
                        final int lastErrorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "lastError");
                        final int lastChannelCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "lastChannelCount");
                        final int lastProgrammeCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "lastProgrammeCount");
                        if (stmt.step()) {
                            final long id = stmt.getLong(idIndex);
                            final long playlistId = stmt.getLong(playlistIdIndex);
                            final String url = stmt.getText(urlIndex);
                            final boolean enabled = (int)stmt.getLong(enabledIndex) != 0;
                            final int position = (int)stmt.getLong(positionIndex);
                            final long lastImportAt = stmt.getLong(lastImportAtIndex);
                            String lastError;
                            if (stmt.isNull(lastErrorIndex)) {
                                lastError = null;
                            }
                            else {
                                lastError = stmt.getText(lastErrorIndex);
                            }
                            final int lastChannelCount = (int)stmt.getLong(lastChannelCountIndex);
                            final int lastProgrammeCount = (int)stmt.getLong(lastProgrammeCountIndex);
                            source = new EpgSourceEntity(id, playlistId, url, enabled, position, lastImportAt, lastError, lastChannelCount, lastProgrammeCount);
                        }
                        else {
                            source = null;
                        }
                    }
                    finally {
                        stmt.close();
                    }
                    return source;
                }
                // Returns the highest source position of the playlist, or -1 when it has none. MAX
                // over zero rows is NULL, and COALESCE replaces it. For example, positions 0, 1
                // and 4 give 4, and an empty playlist gives -1.
                case 23: {
                    final SQLiteConnection db = (SQLiteConnection)input;
                    final long playlistId = this.argument;
                    final SQLiteStatement stmt = db.prepare("SELECT COALESCE(MAX(position), -1) FROM epg_sources WHERE playlistId = ?");
                    int maxPosition;
                    try {
                        stmt.bindLong(1, playlistId);
                        // The aggregate always produces one row, so this 0 is kept only if step
                        // returns false.
                        maxPosition = 0;
                        if (stmt.step()) {
                            maxPosition = (int)stmt.getLong(0);
                        }
                    }
                    finally {
                        stmt.close();
                    }
                    return maxPosition;
                }
                // Deletes the single EPG source whose id equals argument. Its programs and staging
                // rows are not removed by this statement.
                case 24: {
                    final SQLiteConnection db = (SQLiteConnection)input;
                    final long sourceId = this.argument;
                    final SQLiteStatement stmt = db.prepare("DELETE FROM epg_sources WHERE id = ?");
                    try {
                        stmt.bindLong(1, sourceId);
                        stmt.step();
                    }
                    finally {
                        stmt.close();
                    }
                    return Unit.INSTANCE;
                }
                // Removes every episodes row of playlist argument.
                case 25: {
                    final SQLiteConnection db = (SQLiteConnection)input;
                    final long playlistId = this.argument;
                    final SQLiteStatement stmt = db.prepare("DELETE FROM episodes WHERE playlistId = ?");
                    try {
                        stmt.bindLong(1, playlistId);
                        stmt.step();
                    }
                    finally {
                        stmt.close();
                    }
                    return Unit.INSTANCE;
                }
                // Input is a SyncWindow, and argument is a reference time in milliseconds.
                // 10800000 ms is three hours ahead and 14400000 ms is four hours back. For
                // example, with argument 100,000,000, an open window from 105,000,000 to
                // 110,000,000 is in range because its end is after the reference and its start is
                // at most 110,800,000.
                case 26: {
                    final SyncWindow syncWindow = (SyncWindow)input;
                    final Long startMs = syncWindow.startMs;
                    boolean inRange;
                    if (syncWindow.open) {
                        final Long endMs = syncWindow.endMs;
                        // An open window needs both bounds: if endMs or startMs is null, the
                        // result is false. It must end strictly after argument and start no later
                        // than three hours past it.
                        if (endMs != null && (long)endMs > this.argument && startMs != null && (long)startMs <= this.argument + 10800000L) {
                            inRange = true;
                        }
                        else {
                            inRange = false;
                        }
                    }
                    else {
                        // A window that is not open counts as in range when startMs is null, or
                        // when it lies in [argument − 14400000, argument + 10800000]. For example,
                        // a start of 90,000,000 against 100,000,000 passes, because it is at least
                        // 85,600,000.
                        inRange = (startMs == null || ((long)startMs >= this.argument - 14400000L && (long)startMs <= this.argument + 10800000L));
                    }
                    return inRange;
                }
                // The result is true only for a non-null startMs strictly after argument. A null
                // start falls back to argument itself, and argument > argument is false.
                case 27: {
                    final SyncWindow syncWindow = (SyncWindow)input;
                    long start = this.argument;
                    final Long startMs = syncWindow.startMs;
                    if (startMs != null) {
                        start = startMs;
                    }
                    return (Object)(start > this.argument);
                }
                // Returns startMs, or argument boxed as a Long when startMs is null, so the result
                // is never null.
                case 28: {
                    final SyncWindow syncWindow = (SyncWindow)input;
                    final Long startMs = syncWindow.startMs;
                    Object start;
                    if (startMs == null) {
                        start = this.argument;
                    }
                    else {
                        start = startMs;
                    }
                    return start;
                }
            }
        } catch (Throwable t) {
            // rethrow throws the original throwable unchanged, so callers see the SQLite or cast
            // failure with its own type. Writing it as throw ends the catch block for the
            // compiler.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the same object is thrown and no return value is
        // ever produced.
        throw (T) thrown;
    }
}
