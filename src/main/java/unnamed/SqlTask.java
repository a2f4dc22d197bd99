/*
 * Wraps one operation keyed by opCode, applied to argument and to the object passed to invoke; the
 * caller must pass the type that the branch casts to, or a ClassCastException follows. Most
 * branches take a SQLiteConnection. Each of those prepares one statement, binds argument as
 * parameter 1, steps it, maps the rows, and closes the statement in a finally block. Other
 * branches write Compose semantics such as content description or test tag, copy a ViewState,
 * merge strings, or return argument. Any opCode without its own case falls through to deleting a
 * workspec row.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.Data;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SqlTask implements Function1 {
    /**
     * Fixed at construction, so one instance always runs the same branch. The values 0 to 28 have
     * their own cases. Any other value, negatives included, runs the default branch.
     */
    public final byte opCode;
    /**
     * In SQL branches this is the sole bound parameter. In the others it is the text that is set,
     * returned, copied in, or prefixed.
     */
    public final String argument;

    /**
     * The string comes first and the byte second. Code that builds instances must keep that order.
     */
    public SqlTask(String str, byte b) {
        this.opCode = b;
        this.argument = str;
    }

    /**
     * The result type depends on opCode: Unit, a Long or null, a Boolean, an Integer, a list, a
     * nullable entity, or a String. Every finally block closes its statement even when step or a
     * getter throws, so no prepared statement outlives the call.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.opCode) {
            case 0:
                SQLiteConnection database = (SQLiteConnection) obj;
                // Removes the category row whose id equals argument. Nothing here removes related
                // rows in other tables.
                SQLiteStatement statement = database.prepare("DELETE FROM categories WHERE id = ?");
                try {
                    statement.bindText(1, argument);
                    // A single step runs the DELETE. Unit is returned whether or not any row
                    // matched.
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            case 1:
                SQLiteConnection database2 = (SQLiteConnection) obj;
                // Gives a channel's sort rank. It uses the category_prefs position when one
                // exists, otherwise 1000000 plus the category sortOrder, otherwise 1000000 plus
                // 999999. Example: no prefs row and sortOrder 5 gives 1000005; neither row gives
                // 1999999. The LEFT JOINs keep the channel row even when its category is missing,
                // so null comes back only when no channel has this id.
                SQLiteStatement statement2 = database2.prepare("\n        SELECT COALESCE(p.position, 1000000 + COALESCE(cat.sortOrder, 999999))\n        FROM channels c\n        LEFT JOIN category_prefs p ON p.id = c.categoryId\n        LEFT JOIN categories cat ON cat.id = c.categoryId\n        WHERE c.id = ?\n        ");
                try {
                    statement2.bindText(1, argument);
                    return statement2.step() && !statement2.isNull(0) ? Long.valueOf(statement2.getLong(0)) : null;
                } finally {
                    statement2.close();
                }
            case 2:
                SQLiteConnection database3 = (SQLiteConnection) obj;
                SQLiteStatement statement3 = database3.prepare("SELECT * FROM channel_settings WHERE channelId = ?");
                try {
                    statement3.bindText(1, argument);
                    // The column indexes are looked up by name before stepping. A schema without
                    // one of these columns throws here instead of reading a wrong position.
                    int channelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "channelId");
                    int settingsPlaylistIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "playlistId");
                    int epgOffsetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "epgOffsetMinutes");
                    ChannelSettings settings = null;
                    // Only the first matching row is read, and null is returned when no settings
                    // row exists for the channel.
                    if (statement3.step()) {
                        // epgOffsetMinutes is read as a long and narrowed to int, so stored values
                        // outside the int range would wrap.
                        settings = new ChannelSettings(statement3.getText(channelIdIndex), statement3.getLong(settingsPlaylistIdIndex), (int) statement3.getLong(epgOffsetIndex));
                    }
                    return settings;
                } finally {
                    statement3.close();
                }
            case 3:
                SQLiteConnection database4 = (SQLiteConnection) obj;
                // Deletes every settings row for the channel id and returns Unit whether or not
                // any row existed.
                SQLiteStatement statement4 = database4.prepare("DELETE FROM channel_settings WHERE channelId = ?");
                try {
                    statement4.bindText(1, argument);
                    statement4.step();
                    return Unit.INSTANCE;
                } finally {
                    statement4.close();
                }
            case 4:
                SQLiteConnection database5 = (SQLiteConnection) obj;
                // Collects the ids of work specs that depend on argument as a prerequisite. When
                // there are none the result is an empty list, not null.
                SQLiteStatement statement5 = database5.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                try {
                    statement5.bindText(1, argument);
                    ArrayList arrayList = new ArrayList();
                    while (statement5.step()) {
                        arrayList.add(statement5.getText(0));
                    }
                    return arrayList;
                } finally {
                    statement5.close();
                }
            case 5:
                SQLiteConnection database6 = (SQLiteConnection) obj;
                // The aggregate yields 1 or 0, which is read as a long and turned into a Boolean.
                // It is true when at least one dependency names argument as its prerequisite.
                SQLiteStatement statement6 = database6.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                try {
                    statement6.bindText(1, argument);
                    return Boolean.valueOf(statement6.step() ? ((int) statement6.getLong(0)) != 0 : false);
                } finally {
                    statement6.close();
                }
            case 6:
                SQLiteConnection database7 = (SQLiteConnection) obj;
                // True when the work spec has no prerequisite outside state 2. Example:
                // prerequisites in states 2 and 1 give a count of 1, so the result is false. With
                // no dependency rows the count is 0, so the result is true.
                SQLiteStatement statement7 = database7.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                try {
                    statement7.bindText(1, argument);
                    return Boolean.valueOf(statement7.step() ? ((int) statement7.getLong(0)) != 0 : false);
                } finally {
                    statement7.close();
                }
            case 7:
                SQLiteConnection database8 = (SQLiteConnection) obj;
                // The reverse of case 4: lists the prerequisite ids of the work spec argument, or
                // an empty list.
                SQLiteStatement statement8 = database8.prepare("SELECT prerequisite_id FROM dependency WHERE work_spec_id=?");
                try {
                    statement8.bindText(1, argument);
                    ArrayList arrayList2 = new ArrayList();
                    while (statement8.step()) {
                        arrayList2.add(statement8.getText(0));
                    }
                    return arrayList2;
                } finally {
                    statement8.close();
                }
            case 8:
                SQLiteConnection database9 = (SQLiteConnection) obj;
                // Loads all episodes of one series, ordered by season and then episode number.
                // Each row becomes an EpisodeItem. Season, episode number and durationSec are
                // narrowed from long to int.
                SQLiteStatement statement9 = database9.prepare("\n        SELECT * FROM episodes\n        WHERE seriesEntityId = ?\n        ORDER BY seasonNumber ASC, episodeNumber ASC\n        ");
                try {
                    statement9.bindText(1, argument);
                    int episodeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement9, "id");
                    int seriesEntityIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement9, "seriesEntityId");
                    int episodePlaylistIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement9, "playlistId");
                    int seasonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement9, "seasonNumber");
                    int episodeNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement9, "episodeNumber");
                    int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement9, "title");
                    int episodeUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement9, "streamUrl");
                    int episodeExtensionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement9, "containerExtension");
                    int episodePlotIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement9, "plot");
                    int durationSecIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement9, "durationSec");
                    ArrayList arrayList3 = new ArrayList();
                    while (statement9.step()) {
                        arrayList3.add(new EpisodeItem(statement9.getText(episodeIdIndex), statement9.getText(seriesEntityIdIndex), statement9.getLong(episodePlaylistIdIndex), (int) statement9.getLong(seasonIndex), (int) statement9.getLong(episodeNumberIndex), statement9.getText(titleIndex), statement9.getText(episodeUrlIndex), statement9.getText(episodeExtensionIndex), statement9.getText(episodePlotIndex), (int) statement9.getLong(durationSecIndex)));
                    }
                    return arrayList3;
                } finally {
                    statement9.close();
                }
            case 9:
                SQLiteConnection database10 = (SQLiteConnection) obj;
                // Runs the same query and row mapping as case 8 and returns a new list for each
                // call.
                SQLiteStatement statement10 = database10.prepare("\n        SELECT * FROM episodes\n        WHERE seriesEntityId = ?\n        ORDER BY seasonNumber ASC, episodeNumber ASC\n        ");
                try {
                    statement10.bindText(1, argument);
                    int episodeIdIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement10, "id");
                    int seriesEntityIdIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement10, "seriesEntityId");
                    int episodePlaylistIdIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement10, "playlistId");
                    int seasonIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement10, "seasonNumber");
                    int episodeNumberIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement10, "episodeNumber");
                    int titleIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement10, "title");
                    int episodeUrlIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement10, "streamUrl");
                    int episodeExtensionIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement10, "containerExtension");
                    int episodePlotIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement10, "plot");
                    int durationSecIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement10, "durationSec");
                    ArrayList arrayList4 = new ArrayList();
                    while (statement10.step()) {
                        arrayList4.add(new EpisodeItem(statement10.getText(episodeIdIndex2), statement10.getText(seriesEntityIdIndex2), statement10.getLong(episodePlaylistIdIndex2), (int) statement10.getLong(seasonIndex2), (int) statement10.getLong(episodeNumberIndex2), statement10.getText(titleIndex2), statement10.getText(episodeUrlIndex2), statement10.getText(episodeExtensionIndex2), statement10.getText(episodePlotIndex2), (int) statement10.getLong(durationSecIndex2)));
                    }
                    return arrayList4;
                } finally {
                    statement10.close();
                }
            case 10:
                SQLiteConnection database11 = (SQLiteConnection) obj;
                // Removes every episode of the series, and returns Unit even when none matched.
                SQLiteStatement statement11 = database11.prepare("DELETE FROM episodes WHERE seriesEntityId = ?");
                try {
                    statement11.bindText(1, argument);
                    statement11.step();
                    return Unit.INSTANCE;
                } finally {
                    statement11.close();
                }
            case 11:
                // Sets the content description to a one-element list holding argument. Unlike case
                // 16, it then also calls SemanticHelpers.setKind with 5 on the same receiver.
                SemanticsPropertyReceiver h = (SemanticsPropertyReceiver) obj;
                h.set(SemanticsProperties.INSTANCE.getContentDescription(), CollectionsKt.listOf(argument));
                SemanticHelpers.setKind(h, 5);
                return Unit.INSTANCE;
            case 12:
                ((Integer) obj).intValue();
                return this.argument;
            case 13:
                ViewState state = (ViewState) obj;
                // The result is what ViewState.copy builds from state with argument in its last
                // value position; the other positional values and the final 4095 are passed as
                // written.
                return ViewState.copy(state, false, 0, false, 0, 0, 0, false, null, false, false, false, false, argument, 4095);
            case 14:
                SQLiteConnection database12 = (SQLiteConnection) obj;
                // Reads one long preference by key. The result is null both when the key has no
                // row and when its long_value is NULL.
                SQLiteStatement statement12 = database12.prepare("SELECT long_value FROM Preference where `key`=?");
                try {
                    statement12.bindText(1, argument);
                    return statement12.step() && !statement12.isNull(0) ? Long.valueOf(statement12.getLong(0)) : null;
                } finally {
                    statement12.close();
                }
            case 15:
                SQLiteConnection database13 = (SQLiteConnection) obj;
                // Same query and null handling as case 14.
                SQLiteStatement statement13 = database13.prepare("SELECT long_value FROM Preference where `key`=?");
                try {
                    statement13.bindText(1, argument);
                    return statement13.step() && !statement13.isNull(0) ? Long.valueOf(statement13.getLong(0)) : null;
                } finally {
                    statement13.close();
                }
            case 16:
                SemanticsPropertyReceiver h2 = (SemanticsPropertyReceiver) obj;
                // Sets only the content description, as a one-element list. No kind is set.
                h2.set(SemanticsProperties.INSTANCE.getContentDescription(), CollectionsKt.listOf(argument));
                return Unit.INSTANCE;
            case 17:
                SQLiteConnection database14 = (SQLiteConnection) obj;
                // Loads one series with its user state. COALESCE supplies 0 when no
                // user_item_states row joins, so a series never watched still maps, with
                // isFavorite false and lastWatchedAtMs 0.
                SQLiteStatement statement14 = database14.prepare("\n        SELECT sr.*,\n               COALESCE(s.isFavorite, 0) AS isFavorite,\n               COALESCE(s.lastWatchedAtMs, 0) AS lastWatchedAtMs\n        FROM series sr\n        LEFT JOIN user_item_states s ON sr.id = s.itemKey\n        WHERE sr.id = ?\n        LIMIT 1\n        ");
                try {
                    statement14.bindText(1, argument);
                    int seriesRowIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement14, "id");
                    int seriesPlaylistIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement14, "playlistId");
                    int seriesCategoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement14, "categoryId");
                    int seriesCategoryNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement14, "categoryName");
                    int seriesNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement14, "name");
                    int seriesIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement14, "seriesId");
                    int seriesPosterIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement14, "posterUrl");
                    int seriesRatingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement14, "rating");
                    int seriesPlotIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement14, "plot");
                    int seriesGenreIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement14, "genre");
                    int seriesReleaseIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement14, "releaseDate");
                    int lastModifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement14, "lastModifiedMs");
                    int seriesFavoriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement14, "isFavorite");
                    int seriesLastWatchedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement14, "lastWatchedAtMs");
                    SeriesWithState seriesWithState = null;
                    if (statement14.step()) {
                        // isFavorite is stored as an integer; any nonzero value maps to true. The
                        // result is null when no series has this id.
                        seriesWithState = new SeriesWithState(new SeriesItem(statement14.getText(seriesRowIdIndex), statement14.getLong(seriesPlaylistIdIndex), statement14.getText(seriesCategoryIdIndex), statement14.getText(seriesCategoryNameIndex), statement14.getText(seriesNameIndex), statement14.getText(seriesIdIndex), statement14.getText(seriesPosterIndex), statement14.getText(seriesRatingIndex), statement14.getText(seriesPlotIndex), statement14.getText(seriesGenreIndex), statement14.getText(seriesReleaseIndex), statement14.getLong(lastModifiedIndex)), ((int) statement14.getLong(seriesFavoriteIndex)) != 0, statement14.getLong(seriesLastWatchedIndex));
                    }
                    return seriesWithState;
                } finally {
                    statement14.close();
                }
            case 18:
                // Merges an incoming fragment into argument. A non-blank str is appended. A blank
                // str, meaning empty or whitespace only, replaces argument only when it is at
                // least as long. Examples with argument "ab": "cd" gives "abcd", "   " gives "
                // ", and " " gives "ab".
                String str = (String) obj;
                String text = argument;
                if (StringsKt.isBlank(str)) {
                    if (str.length() >= text.length()) {
                        text = str;
                    }
                } else {
                    text = text.concat(str);
                }
                return text;
            case 19:
                SQLiteConnection database15 = (SQLiteConnection) obj;
                // Removes the system id mapping of the work spec and returns Unit regardless of
                // match count.
                SQLiteStatement statement15 = database15.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                try {
                    statement15.bindText(1, argument);
                    statement15.step();
                    return Unit.INSTANCE;
                } finally {
                    statement15.close();
                }
            case 20:
                SemanticsPropertyReceiver h3 = (SemanticsPropertyReceiver) obj;
                // Sets the semantics test tag to argument, so tests can find the node by that
                // exact string.
                h3.set(SemanticsProperties.INSTANCE.getTestTag(), argument);
                return Unit.INSTANCE;
            case 21:
                SQLiteConnection database16 = (SQLiteConnection) obj;
                // Reads at most one state row for the item key, or null when the item has no
                // stored state. isFavorite maps nonzero to true.
                SQLiteStatement statement16 = database16.prepare("SELECT * FROM user_item_states WHERE itemKey = ? LIMIT 1");
                try {
                    statement16.bindText(1, argument);
                    int itemKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement16, "itemKey");
                    int statePlaylistIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement16, "playlistId");
                    int mediaTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement16, "mediaType");
                    int stateFavoriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement16, "isFavorite");
                    int stateLastWatchedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement16, "lastWatchedAtMs");
                    int stateResumeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement16, "resumePositionMs");
                    int stateDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement16, "durationMs");
                    UserItemState itemState = null;
                    if (statement16.step()) {
                        itemState = new UserItemState(statement16.getText(itemKeyIndex), statement16.getLong(statePlaylistIdIndex), statement16.getText(mediaTypeIndex), ((int) statement16.getLong(stateFavoriteIndex)) != 0, statement16.getLong(stateLastWatchedIndex), statement16.getLong(stateResumeIndex), statement16.getLong(stateDurationIndex));
                    }
                    return itemState;
                } finally {
                    statement16.close();
                }
            case 22:
                SQLiteConnection database17 = (SQLiteConnection) obj;
                // Deletes the item's state row and returns Unit even if no row existed.
                SQLiteStatement statement17 = database17.prepare("DELETE FROM user_item_states WHERE itemKey = ?");
                try {
                    statement17.bindText(1, argument);
                    statement17.step();
                    return Unit.INSTANCE;
                } finally {
                    statement17.close();
                }
            case 23:
                SQLiteConnection database18 = (SQLiteConnection) obj;
                // Resets watch progress to 0 for every stored episode state of the series, leaving
                // isFavorite untouched. Step must run before the count is read, because the count
                // reflects statements already executed on this connection.
                SQLiteStatement statement18 = database18.prepare("\n        UPDATE user_item_states SET lastWatchedAtMs = 0, resumePositionMs = 0, durationMs = 0\n        WHERE itemKey IN (SELECT id FROM episodes WHERE seriesEntityId = ?)\n        ");
                try {
                    statement18.bindText(1, argument);
                    statement18.step();
                    // Returns the changed-row count that Room's helper reports for this
                    // connection, boxed as Integer.
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(database18));
                } finally {
                    statement18.close();
                }
            case 24:
                SQLiteConnection database19 = (SQLiteConnection) obj;
                // Loads one VOD with its user state. COALESCE turns a missing state row into
                // zeros, so an unwatched VOD still maps, with resume position and duration 0.
                SQLiteStatement statement19 = database19.prepare("\n        SELECT v.*,\n               COALESCE(s.isFavorite, 0) AS isFavorite,\n               COALESCE(s.lastWatchedAtMs, 0) AS lastWatchedAtMs,\n               COALESCE(s.resumePositionMs, 0) AS resumePositionMs,\n               COALESCE(s.durationMs, 0) AS durationMs\n        FROM vods v\n        LEFT JOIN user_item_states s ON v.id = s.itemKey\n        WHERE v.id = ?\n        LIMIT 1\n        ");
                try {
                    statement19.bindText(1, argument);
                    int vodIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement19, "id");
                    int vodPlaylistIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement19, "playlistId");
                    int vodCategoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement19, "categoryId");
                    int vodCategoryNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement19, "categoryName");
                    int vodNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement19, "name");
                    int streamIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement19, "streamId");
                    int vodUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement19, "streamUrl");
                    int vodExtensionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement19, "containerExtension");
                    int vodPosterIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement19, "posterUrl");
                    int vodRatingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement19, "rating");
                    int vodPlotIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement19, "plot");
                    int vodGenreIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement19, "genre");
                    int vodReleaseIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement19, "releaseDate");
                    int addedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement19, "addedMs");
                    int vodFavoriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement19, "isFavorite");
                    int vodLastWatchedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement19, "lastWatchedAtMs");
                    int vodResumeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement19, "resumePositionMs");
                    int vodDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement19, "durationMs");
                    VodWithState vodWithState = null;
                    if (statement19.step()) {
                        // The row maps to a VodEntry built from the fourteen VOD columns. The four
                        // state columns are passed separately, with isFavorite read as nonzero.
                        vodWithState = new VodWithState(new VodEntry(statement19.getText(vodIdIndex), statement19.getLong(vodPlaylistIdIndex), statement19.getText(vodCategoryIdIndex), statement19.getText(vodCategoryNameIndex), statement19.getText(vodNameIndex), statement19.getText(streamIdIndex), statement19.getText(vodUrlIndex), statement19.getText(vodExtensionIndex), statement19.getText(vodPosterIndex), statement19.getText(vodRatingIndex), statement19.getText(vodPlotIndex), statement19.getText(vodGenreIndex), statement19.getText(vodReleaseIndex), statement19.getLong(addedIndex)), ((int) statement19.getLong(vodFavoriteIndex)) != 0, statement19.getLong(vodLastWatchedIndex), statement19.getLong(vodResumeIndex), statement19.getLong(vodDurationIndex));
                    }
                    return vodWithState;
                } finally {
                    statement19.close();
                }
            case 25:
                SQLiteConnection database20 = (SQLiteConnection) obj;
                // Lists the ids of work specs registered under the name argument; the list is
                // empty when the name is unknown.
                SQLiteStatement statement20 = database20.prepare("SELECT work_spec_id FROM workname WHERE name=?");
                try {
                    statement20.bindText(1, argument);
                    ArrayList arrayList5 = new ArrayList();
                    while (statement20.step()) {
                        arrayList5.add(statement20.getText(0));
                    }
                    return arrayList5;
                } finally {
                    statement20.close();
                }
            case 26:
                SQLiteConnection database21 = (SQLiteConnection) obj;
                // Lists every name tied to the work spec, which may be more than one; the list is
                // empty when there are none.
                SQLiteStatement statement21 = database21.prepare("SELECT name FROM workname WHERE work_spec_id=?");
                try {
                    statement21.bindText(1, argument);
                    ArrayList arrayList6 = new ArrayList();
                    while (statement21.step()) {
                        arrayList6.add(statement21.getText(0));
                    }
                    return arrayList6;
                } finally {
                    statement21.close();
                }
            case 27:
                SQLiteConnection database22 = (SQLiteConnection) obj;
                // Returns the stored progress decoded by Data.fromByteArray. The result is null
                // when no row exists or its progress column is NULL.
                SQLiteStatement statement22 = database22.prepare("SELECT progress FROM WorkProgress WHERE work_spec_id=?");
                try {
                    statement22.bindText(1, argument);
                    if (statement22.step()) {
                        byte[] blob = statement22.isNull(0) ? null : statement22.getBlob(0);
                        if (blob != null) {
                            return Data.Companion.fromByteArray(blob);
                        }
                    }
                    return null;
                } finally {
                    statement22.close();
                }
            case 28:
                SQLiteConnection database23 = (SQLiteConnection) obj;
                // Deletes the work spec's progress row and returns Unit whether or not one
                // existed.
                SQLiteStatement statement23 = database23.prepare("DELETE from WorkProgress where work_spec_id=?");
                try {
                    statement23.bindText(1, argument);
                    statement23.step();
                    return Unit.INSTANCE;
                } finally {
                    statement23.close();
                }
            // Reached by every opCode outside 0 to 28. It deletes the workspec row whose id is
            // argument and returns Unit.
            default:
                SQLiteConnection database24 = (SQLiteConnection) obj;
                SQLiteStatement statement24 = database24.prepare("DELETE FROM workspec WHERE id=?");
                try {
                    statement24.bindText(1, argument);
                    statement24.step();
                    return Unit.INSTANCE;
                } finally {
                    statement24.close();
                }
        }
    }
}
