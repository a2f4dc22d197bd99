/*
 * Runs one of several database operations on a SQLiteConnection, chosen by selector, with argument
 * bound as the statement's only parameter. Cases 0 to 13 read or change rows in the playlists,
 * series, vods, channels, user_item_states and watch_sessions tables. Every other selector value
 * falls to a query that maps workspec rows into WorkSpec objects. Each case prepares one
 * statement, binds argument at index 1, steps it and closes it in a finally block, so the
 * statement is released even when reading or mapping throws. Results are a PlaylistEntity or null,
 * Unit, an Integer count, or an ArrayList of mapped rows.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.work.impl.utils.NetworkRequestCompat;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatabaseQuery implements Function1 {
    /**
     * Chooses the case in invoke. Negative values and values above 13 all reach the default
     * branch.
     */
    public final byte selector;
    /**
     * Bound as parameter 1 in every case. It is compared with id in cases 0 and 1, startedAt in
     * case 13, last_enqueue_time in the default case, and playlistId everywhere else.
     */
    public final long argument;

    public DatabaseQuery(long argument, byte selector) {
        this.selector = selector;
        this.argument = argument;
    }

    /**
     * obj must be a SQLiteConnection, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        // Declared outside the switch but assigned and returned only in case 0.
        PlaylistEntity playlistEntity;
        switch (this.selector) {
            case 0:
                SQLiteConnection database = (SQLiteConnection) obj;
                SQLiteStatement conn = database.prepare("SELECT * FROM playlists WHERE id = ?");
                try {
                    conn.bindLong(1, this.argument);
                    // Column positions are looked up by name before stepping because SELECT *
                    // fixes no order in this code. A missing column throws before any row is read.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn, "id");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn, "name");
                    int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn, "type");
                    int serverUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn, "serverUrl");
                    int usernameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn, "username");
                    int passwordIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn, "password");
                    int epgUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn, "epgUrl");
                    int userAgentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn, "userAgent");
                    int isActiveIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn, "isActive");
                    int lastSyncedAtMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn, "lastSyncedAtMs");
                    int lastEpgSyncedAtMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn, "lastEpgSyncedAtMs");
                    int lastErrorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn, "lastError");
                    int accountStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn, "accountStatus");
                    int channelCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn, "channelCount");
                    int vodCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn, "vodCount");
                    int seriesCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn, "seriesCount");
                    // step() is called once, so at most the first matching row is mapped; if
                    // nothing matches, the result is null.
                    if (conn.step()) {
                        // isActive is stored as an integer, and any nonzero value maps to true.
                        // Only lastError and accountStatus are checked for NULL, and the three
                        // counts are narrowed from long to int.
                        playlistEntity = new PlaylistEntity(conn.getLong(idIndex), conn.getText(nameIndex), conn.getText(typeIndex), conn.getText(serverUrlIndex), conn.getText(usernameIndex), conn.getText(passwordIndex), conn.getText(epgUrlIndex), conn.getText(userAgentIndex), ((int) conn.getLong(isActiveIndex)) != 0, conn.getLong(lastSyncedAtMsIndex), conn.getLong(lastEpgSyncedAtMsIndex), conn.isNull(lastErrorIndex) ? null : conn.getText(lastErrorIndex), conn.isNull(accountStatusIndex) ? null : conn.getText(accountStatusIndex), (int) conn.getLong(channelCountIndex), (int) conn.getLong(vodCountIndex), (int) conn.getLong(seriesCountIndex));
                    } else {
                        playlistEntity = null;
                    }
                    return playlistEntity;
                } finally {
                    // Runs on every exit from the case, including exceptions thrown by the index
                    // lookups or the mapping.
                    conn.close();
                }
            case 1:
                SQLiteConnection database2 = (SQLiteConnection) obj;
                // One UPDATE touches every playlist row, setting isActive to 1 where id matches
                // and to 0 elsewhere. Example: with rows 3, 5 and 7 and argument 5, only row 5
                // stays active. An argument that matches no row deactivates every row.
                SQLiteStatement conn2 = database2.prepare("UPDATE playlists SET isActive = CASE WHEN id = ? THEN 1 ELSE 0 END");
                try {
                    conn2.bindLong(1, this.argument);
                    // The boolean from step() is ignored because only executing the statement
                    // matters; Unit signals completion.
                    conn2.step();
                    return Unit.INSTANCE;
                } finally {
                    conn2.close();
                }
            case 2:
                SQLiteConnection database3 = (SQLiteConnection) obj;
                // Removes every series row of the playlist without reporting how many were
                // deleted.
                SQLiteStatement conn3 = database3.prepare("DELETE FROM series WHERE playlistId = ?");
                try {
                    conn3.bindLong(1, this.argument);
                    conn3.step();
                    return Unit.INSTANCE;
                } finally {
                    conn3.close();
                }
            case 3:
                SQLiteConnection database4 = (SQLiteConnection) obj;
                SQLiteStatement conn4 = database4.prepare("SELECT COUNT(*) FROM series WHERE playlistId = ?");
                try {
                    conn4.bindLong(1, this.argument);
                    // COUNT(*) always yields exactly one row, so the 0 fallback applies only if
                    // step() returns false. The long count is narrowed to int.
                    return Integer.valueOf(conn4.step() ? (int) conn4.getLong(0) : 0);
                } finally {
                    conn4.close();
                }
            case 4:
                SQLiteConnection database5 = (SQLiteConnection) obj;
                // Copies the playlist's staged channel rows into channels. OR REPLACE lets a
                // staged row overwrite a live row that clashes on a unique key instead of failing.
                // This statement does not delete the staging rows.
                SQLiteStatement conn5 = database5.prepare("\n        INSERT OR REPLACE INTO channels (id, playlistId, categoryId, categoryName, name, channelNumber,\n            streamUrl, streamId, epgChannelId, logoUrl, sortOrder)\n        SELECT id, playlistId, categoryId, categoryName, name, channelNumber,\n            streamUrl, streamId, epgChannelId, logoUrl, sortOrder\n        FROM channel_staging WHERE playlistId = ?\n        ");
                try {
                    conn5.bindLong(1, this.argument);
                    conn5.step();
                    return Unit.INSTANCE;
                } finally {
                    conn5.close();
                }
            case 5:
                SQLiteConnection database6 = (SQLiteConnection) obj;
                // Same staging-to-live copy as case 4, this time from series_staging into series
                // with the series columns.
                SQLiteStatement conn6 = database6.prepare("\n        INSERT OR REPLACE INTO series (id, playlistId, categoryId, categoryName, name, seriesId, posterUrl,\n            rating, plot, genre, releaseDate, lastModifiedMs)\n        SELECT id, playlistId, categoryId, categoryName, name, seriesId, posterUrl,\n            rating, plot, genre, releaseDate, lastModifiedMs\n        FROM series_staging WHERE playlistId = ?\n        ");
                try {
                    conn6.bindLong(1, this.argument);
                    conn6.step();
                    return Unit.INSTANCE;
                } finally {
                    conn6.close();
                }
            case 6:
                SQLiteConnection database7 = (SQLiteConnection) obj;
                // Same copy from vod_staging into vods. The INSERT and SELECT column lists must
                // stay in the same order, because values are matched by position, not by name.
                SQLiteStatement conn7 = database7.prepare("\n        INSERT OR REPLACE INTO vods (id, playlistId, categoryId, categoryName, name, streamId, streamUrl,\n            containerExtension, posterUrl, rating, plot, genre, releaseDate, addedMs)\n        SELECT id, playlistId, categoryId, categoryName, name, streamId, streamUrl,\n            containerExtension, posterUrl, rating, plot, genre, releaseDate, addedMs\n        FROM vod_staging WHERE playlistId = ?\n        ");
                try {
                    conn7.bindLong(1, this.argument);
                    conn7.step();
                    return Unit.INSTANCE;
                } finally {
                    conn7.close();
                }
            case 7:
                SQLiteConnection database8 = (SQLiteConnection) obj;
                // Deletes every user item state row for the playlist, including favorites and
                // resume positions.
                SQLiteStatement conn8 = database8.prepare("DELETE FROM user_item_states WHERE playlistId = ?");
                try {
                    conn8.bindLong(1, this.argument);
                    conn8.step();
                    return Unit.INSTANCE;
                } finally {
                    conn8.close();
                }
            case 8:
                SQLiteConnection database9 = (SQLiteConnection) obj;
                SQLiteStatement conn9 = database9.prepare("SELECT * FROM user_item_states WHERE playlistId = ?");
                try {
                    conn9.bindLong(1, this.argument);
                    // Indices are resolved once by name, and the loop below reuses them for every
                    // row.
                    int itemKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn9, "itemKey");
                    int playlistIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn9, "playlistId");
                    int mediaTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn9, "mediaType");
                    int isFavoriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn9, "isFavorite");
                    int lastWatchedAtMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn9, "lastWatchedAtMs");
                    int resumePositionMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn9, "resumePositionMs");
                    int durationMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn9, "durationMs");
                    // Rows are appended in whatever order SQLite returns them, since the query has
                    // no ORDER BY.
                    ArrayList arrayList = new ArrayList();
                    // Each row becomes one UserItemState, with any nonzero isFavorite read as
                    // true. With no rows the result is an empty list, never null.
                    while (conn9.step()) {
                        arrayList.add(new UserItemState(conn9.getText(itemKeyIndex), conn9.getLong(playlistIdIndex), conn9.getText(mediaTypeIndex), ((int) conn9.getLong(isFavoriteIndex)) != 0, conn9.getLong(lastWatchedAtMsIndex), conn9.getLong(resumePositionMsIndex), conn9.getLong(durationMsIndex)));
                    }
                    return arrayList;
                } finally {
                    conn9.close();
                }
            case 9:
                SQLiteConnection database10 = (SQLiteConnection) obj;
                // The isFavorite = 1 condition leaves rows that are already cleared untouched, so
                // they are not counted as changed.
                SQLiteStatement conn10 = database10.prepare("UPDATE user_item_states SET isFavorite = 0 WHERE playlistId = ? AND isFavorite = 1");
                try {
                    conn10.bindLong(1, this.argument);
                    conn10.step();
                    // The changed-row count is read from the same connection right after step(),
                    // so it reflects this UPDATE. Example: a playlist with 3 favorites and 2
                    // non-favorites returns 3.
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(database10));
                } finally {
                    conn10.close();
                }
            case 10:
                SQLiteConnection database11 = (SQLiteConnection) obj;
                SQLiteStatement conn11 = database11.prepare("SELECT COUNT(*) FROM vods WHERE playlistId = ?");
                try {
                    conn11.bindLong(1, this.argument);
                    // Same count pattern as case 3, applied to vods.
                    return Integer.valueOf(conn11.step() ? (int) conn11.getLong(0) : 0);
                } finally {
                    conn11.close();
                }
            case 11:
                SQLiteConnection database12 = (SQLiteConnection) obj;
                SQLiteStatement conn12 = database12.prepare("DELETE FROM vods WHERE playlistId = ?");
                try {
                    conn12.bindLong(1, this.argument);
                    conn12.step();
                    return Unit.INSTANCE;
                } finally {
                    conn12.close();
                }
            case 12:
                SQLiteConnection database13 = (SQLiteConnection) obj;
                SQLiteStatement conn13 = database13.prepare("DELETE FROM watch_sessions WHERE playlistId = ?");
                try {
                    conn13.bindLong(1, this.argument);
                    conn13.step();
                    return Unit.INSTANCE;
                } finally {
                    conn13.close();
                }
            case 13:
                SQLiteConnection database14 = (SQLiteConnection) obj;
                // The strict < keeps sessions that started exactly at the cutoff. Example: cutoff
                // 1000 deletes startedAt 999 but not 1000. The number of deleted rows is returned.
                SQLiteStatement conn14 = database14.prepare("DELETE FROM watch_sessions WHERE startedAt < ?");
                try {
                    conn14.bindLong(1, this.argument);
                    conn14.step();
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(database14));
                } finally {
                    conn14.close();
                }
            default:
                SQLiteConnection database15 = (SQLiteConnection) obj;
                // Handles every selector other than 0 to 13. It returns rows enqueued at or after
                // argument whose stored state is 2, 3 or 5, newest first by last_enqueue_time.
                SQLiteStatement conn15 = database15.prepare("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
                try {
                    conn15.bindLong(1, this.argument);
                    // Every column the WorkSpec mapping needs is resolved by name up front, so a
                    // schema missing any of them throws before the loop starts.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn15, "id");
                    int stateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn15, "state");
                    int workerClassNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn15, "worker_class_name");
                    int inputMergerClassNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn15, "input_merger_class_name");
                    int inputIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn15, "input");
                    int outputIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn15, "output");
                    int initialDelayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn15, "initial_delay");
                    int intervalDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn15, "interval_duration");
                    int flexDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn15, "flex_duration");
                    int runAttemptCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn15, "run_attempt_count");
                    int backoffPolicyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn15, "backoff_policy");
                    int backoffDelayDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn15, "backoff_delay_duration");
                    int lastEnqueueTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn15, "last_enqueue_time");
                    int minimumRetentionDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn15, "minimum_retention_duration");
                    int scheduleRequestedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn15, "schedule_requested_at");
                    int runInForegroundIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn15, "run_in_foreground");
                    int outOfQuotaPolicyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn15, "out_of_quota_policy");
                    int periodCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn15, "period_count");
                    int generationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn15, "generation");
                    int nextScheduleTimeOverrideIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn15, "next_schedule_time_override");
                    int nextScheduleTimeOverrideGenerationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn15, "next_schedule_time_override_generation");
                    int stopReasonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn15, "stop_reason");
                    int traceTagIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn15, "trace_tag");
                    int backoffOnSystemInterruptionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn15, "backoff_on_system_interruptions");
                    int requiredNetworkTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn15, "required_network_type");
                    int requiredNetworkRequestIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn15, "required_network_request");
                    int requiresChargingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn15, "requires_charging");
                    int requiresDeviceIdleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn15, "requires_device_idle");
                    int requiresBatteryNotLowIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn15, "requires_battery_not_low");
                    int requiresStorageNotLowIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn15, "requires_storage_not_low");
                    int triggerContentUpdateDelayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn15, "trigger_content_update_delay");
                    int triggerMaxContentDelayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn15, "trigger_max_content_delay");
                    int contentUriTriggersIndex = SQLiteStatementUtil.getColumnIndexOrThrow(conn15, "content_uri_triggers");
                    // If no row matches, the result is an empty list.
                    ArrayList arrayList2 = new ArrayList();
                    while (conn15.step()) {
                        String id = conn15.getText(idIndex);
                        // state, backoff policy, out-of-quota policy and network type are stored
                        // as integers and converted through WorkTypeConverters.
                        WorkInfo.State state = WorkTypeConverters.intToState((int) conn15.getLong(stateIndex));
                        String workerClassName = conn15.getText(workerClassNameIndex);
                        String inputMergerClassName = conn15.getText(inputMergerClassNameIndex);
                        byte[] blob = conn15.getBlob(inputIndex);
                        // input and output are stored as blobs and parsed back with
                        // Data.Companion.fromByteArray.
                        Data input = Data.Companion.fromByteArray(blob);
                        Data output = Data.Companion.fromByteArray(conn15.getBlob(outputIndex));
                        // Durations and timestamps are read as raw longs with no unit conversion.
                        long initialDelay = conn15.getLong(initialDelayIndex);
                        long intervalDuration = conn15.getLong(intervalDurationIndex);
                        long flexDuration = conn15.getLong(flexDurationIndex);
                        // Integer-valued columns come back as 64-bit longs and are narrowed with
                        // (int) casts.
                        int runAttemptCount = (int) conn15.getLong(runAttemptCountIndex);
                        BackoffPolicy backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) conn15.getLong(backoffPolicyIndex));
                        long backoffDelayDuration = conn15.getLong(backoffDelayDurationIndex);
                        long lastEnqueueTime = conn15.getLong(lastEnqueueTimeIndex);
                        long minimumRetentionDuration = conn15.getLong(minimumRetentionDurationIndex);
                        long scheduleRequestedAt = conn15.getLong(scheduleRequestedAtIndex);
                        // Flags are stored as integers, and any nonzero value means true.
                        boolean runInForeground = ((int) conn15.getLong(runInForegroundIndex)) != 0;
                        OutOfQuotaPolicy outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy((int) conn15.getLong(outOfQuotaPolicyIndex));
                        int periodCount = (int) conn15.getLong(periodCountIndex);
                        int generation = (int) conn15.getLong(generationIndex);
                        long nextScheduleTimeOverride = conn15.getLong(nextScheduleTimeOverrideIndex);
                        int nextScheduleTimeOverrideGeneration = (int) conn15.getLong(nextScheduleTimeOverrideGenerationIndex);
                        int stopReason = (int) conn15.getLong(stopReasonIndex);
                        // trace_tag may be NULL, so NULL is checked before getText.
                        String traceTag = conn15.isNull(traceTagIndex) ? null : conn15.getText(traceTagIndex);
                        Integer interruptionsValue;
                        // backoff_on_system_interruptions has three values: NULL stays null, 0
                        // becomes false and any other value becomes true.
                        if (conn15.isNull(backoffOnSystemInterruptionsIndex)) {
                            interruptionsValue = null;
                        } else {
                            interruptionsValue = Integer.valueOf((int) conn15.getLong(backoffOnSystemInterruptionsIndex));
                        }
                        Boolean backoffOnSystemInterruptions = interruptionsValue == null ? null : Boolean.valueOf(interruptionsValue.intValue() != 0);
                        NetworkType networkType = WorkTypeConverters.intToNetworkType((int) conn15.getLong(requiredNetworkTypeIndex));
                        // The network request is decoded from a blob column and passed to
                        // Constraints together with the separately stored network type.
                        NetworkRequestCompat networkRequest = WorkTypeConverters.toNetworkRequest$work_runtime_release(conn15.getBlob(requiredNetworkRequestIndex));
                        // Constraints are built from the network request and type, the four
                        // requirement flags, the two trigger delays, and the content URI trigger
                        // set decoded from its blob.
                        Constraints constraints = new Constraints(networkRequest, networkType, ((int) conn15.getLong(requiresChargingIndex)) != 0, ((int) conn15.getLong(requiresDeviceIdleIndex)) != 0, ((int) conn15.getLong(requiresBatteryNotLowIndex)) != 0, ((int) conn15.getLong(requiresStorageNotLowIndex)) != 0, conn15.getLong(triggerContentUpdateDelayIndex), conn15.getLong(triggerMaxContentDelayIndex), WorkTypeConverters.byteArrayToSetOfTriggers(conn15.getBlob(contentUriTriggersIndex)));
                        // Arguments are positional and must follow the WorkSpec constructor's
                        // order, with constraints placed between flexDuration and runAttemptCount.
                        arrayList2.add(new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                    }
                    return arrayList2;
                } finally {
                    conn15.close();
                }
        }
    }
}
