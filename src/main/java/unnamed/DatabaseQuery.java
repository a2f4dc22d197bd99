package unnamed;

import java.util.ArrayList;

/**
 * Runs one statement chosen by selector, always binding the single long argument at index 1.
 * Selectors 0 to 13 have their own cases, and any other value runs the workspec query. Each
 * statement is closed in finally, even when binding or reading throws.
 */
public final class DatabaseQuery implements p21 {
    public final byte selector;
    public final long argument;

    /**
     * argument comes before selector here, while the fields are declared the other way round.
     */
    public DatabaseQuery(long argument, byte selector) {
        this.selector = selector;
        this.argument = argument;
    }

    /**
     * obj must be a cq3, or the cast throws ClassCastException.
     */
    @Override
    public final Object a(Object obj) {
        PlaylistEntity playlistEntity;
        switch (this.selector) {
            case 0:
                cq3 database = (cq3) obj;
                e83 conn = database.b("SELECT * FROM playlists WHERE id = ?");
                try {
                    conn.e(1, this.argument);
                    // Column indexes are looked up by name once, before stepping, so the column
                    // order of SELECT * does not matter.
                    int idIndex = gf1.w(conn, "id");
                    int nameIndex = gf1.w(conn, "name");
                    int typeIndex = gf1.w(conn, "type");
                    int serverUrlIndex = gf1.w(conn, "serverUrl");
                    int usernameIndex = gf1.w(conn, "username");
                    int passwordIndex = gf1.w(conn, "password");
                    int epgUrlIndex = gf1.w(conn, "epgUrl");
                    int userAgentIndex = gf1.w(conn, "userAgent");
                    int isActiveIndex = gf1.w(conn, "isActive");
                    int lastSyncedAtMsIndex = gf1.w(conn, "lastSyncedAtMs");
                    int lastEpgSyncedAtMsIndex = gf1.w(conn, "lastEpgSyncedAtMs");
                    int lastErrorIndex = gf1.w(conn, "lastError");
                    int accountStatusIndex = gf1.w(conn, "accountStatus");
                    int channelCountIndex = gf1.w(conn, "channelCount");
                    int vodCountIndex = gf1.w(conn, "vodCount");
                    int seriesCountIndex = gf1.w(conn, "seriesCount");
                    // Only the first matching row is read. A missing playlist yields null rather
                    // than an exception.
                    if (conn.R()) {
                        // isActive is stored as an integer, and any nonzero value means true. Only
                        // lastError and accountStatus are checked for NULL; the other text columns
                        // are read directly.
                        playlistEntity = new PlaylistEntity(conn.getLong(idIndex), conn.l(nameIndex), conn.l(typeIndex), conn.l(serverUrlIndex), conn.l(usernameIndex), conn.l(passwordIndex), conn.l(epgUrlIndex), conn.l(userAgentIndex), ((int) conn.getLong(isActiveIndex)) != 0, conn.getLong(lastSyncedAtMsIndex), conn.getLong(lastEpgSyncedAtMsIndex), conn.isNull(lastErrorIndex) ? null : conn.l(lastErrorIndex), conn.isNull(accountStatusIndex) ? null : conn.l(accountStatusIndex), (int) conn.getLong(channelCountIndex), (int) conn.getLong(vodCountIndex), (int) conn.getLong(seriesCountIndex));
                    } else {
                        playlistEntity = null;
                    }
                    return playlistEntity;
                } finally {
                    conn.close();
                }
            case 1:
                cq3 database2 = (cq3) obj;
                // A single statement sets the matching row to 1 and every other row to 0. An id
                // that matches nothing leaves all playlists inactive.
                e83 conn2 = database2.b("UPDATE playlists SET isActive = CASE WHEN id = ? THEN 1 ELSE 0 END");
                try {
                    conn2.e(1, this.argument);
                    conn2.R();
                    return t24.a;
                } finally {
                    conn2.close();
                }
            case 2:
                cq3 database3 = (cq3) obj;
                e83 conn3 = database3.b("DELETE FROM series WHERE playlistId = ?");
                try {
                    conn3.e(1, this.argument);
                    conn3.R();
                    return t24.a;
                } finally {
                    conn3.close();
                }
            case 3:
                cq3 database4 = (cq3) obj;
                e83 conn4 = database4.b("SELECT COUNT(*) FROM series WHERE playlistId = ?");
                try {
                    conn4.e(1, this.argument);
                    // COUNT(*) returns one row, so the fallback 0 applies only if stepping yields
                    // no row. Column 0 holds the count.
                    return Integer.valueOf(conn4.R() ? (int) conn4.getLong(0) : 0);
                } finally {
                    conn4.close();
                }
            case 4:
                cq3 database5 = (cq3) obj;
                // Copies this playlist's staged channels into channels. INSERT OR REPLACE
                // overwrites rows that conflict on a unique key, so running it again with the same
                // staging data leaves the same result. The staging rows are not deleted here.
                e83 conn5 = database5.b("\n        INSERT OR REPLACE INTO channels (id, playlistId, categoryId, categoryName, name, channelNumber,\n            streamUrl, streamId, epgChannelId, logoUrl, sortOrder)\n        SELECT id, playlistId, categoryId, categoryName, name, channelNumber,\n            streamUrl, streamId, epgChannelId, logoUrl, sortOrder\n        FROM channel_staging WHERE playlistId = ?\n        ");
                try {
                    conn5.e(1, this.argument);
                    conn5.R();
                    return t24.a;
                } finally {
                    conn5.close();
                }
            case 5:
                cq3 database6 = (cq3) obj;
                // Same copy as for channels, from series_staging into series.
                e83 conn6 = database6.b("\n        INSERT OR REPLACE INTO series (id, playlistId, categoryId, categoryName, name, seriesId, posterUrl,\n            rating, plot, genre, releaseDate, lastModifiedMs)\n        SELECT id, playlistId, categoryId, categoryName, name, seriesId, posterUrl,\n            rating, plot, genre, releaseDate, lastModifiedMs\n        FROM series_staging WHERE playlistId = ?\n        ");
                try {
                    conn6.e(1, this.argument);
                    conn6.R();
                    return t24.a;
                } finally {
                    conn6.close();
                }
            case 6:
                cq3 database7 = (cq3) obj;
                // Same copy as for channels, from vod_staging into vods.
                e83 conn7 = database7.b("\n        INSERT OR REPLACE INTO vods (id, playlistId, categoryId, categoryName, name, streamId, streamUrl,\n            containerExtension, posterUrl, rating, plot, genre, releaseDate, addedMs)\n        SELECT id, playlistId, categoryId, categoryName, name, streamId, streamUrl,\n            containerExtension, posterUrl, rating, plot, genre, releaseDate, addedMs\n        FROM vod_staging WHERE playlistId = ?\n        ");
                try {
                    conn7.e(1, this.argument);
                    conn7.R();
                    return t24.a;
                } finally {
                    conn7.close();
                }
            case 7:
                cq3 database8 = (cq3) obj;
                e83 conn8 = database8.b("DELETE FROM user_item_states WHERE playlistId = ?");
                try {
                    conn8.e(1, this.argument);
                    conn8.R();
                    return t24.a;
                } finally {
                    conn8.close();
                }
            case 8:
                cq3 database9 = (cq3) obj;
                e83 conn9 = database9.b("SELECT * FROM user_item_states WHERE playlistId = ?");
                try {
                    conn9.e(1, this.argument);
                    int itemKeyIndex = gf1.w(conn9, "itemKey");
                    int playlistIdIndex = gf1.w(conn9, "playlistId");
                    int mediaTypeIndex = gf1.w(conn9, "mediaType");
                    int isFavoriteIndex = gf1.w(conn9, "isFavorite");
                    int lastWatchedAtMsIndex = gf1.w(conn9, "lastWatchedAtMs");
                    int resumePositionMsIndex = gf1.w(conn9, "resumePositionMs");
                    int durationMsIndex = gf1.w(conn9, "durationMs");
                    ArrayList arrayList = new ArrayList();
                    // Collects every matching row. With no rows the result is an empty list, never
                    // null.
                    while (conn9.R()) {
                        // isFavorite is stored as an integer, and any nonzero value means true.
                        arrayList.add(new UserItemStateEntity(conn9.l(itemKeyIndex), conn9.getLong(playlistIdIndex), conn9.l(mediaTypeIndex), ((int) conn9.getLong(isFavoriteIndex)) != 0, conn9.getLong(lastWatchedAtMsIndex), conn9.getLong(resumePositionMsIndex), conn9.getLong(durationMsIndex)));
                    }
                    return arrayList;
                } finally {
                    conn9.close();
                }
            case 9:
                cq3 database10 = (cq3) obj;
                // Only rows that are currently favorites are updated. The Integer result comes
                // from pe1.t, read after stepping and before the statement closes.
                e83 conn10 = database10.b("UPDATE user_item_states SET isFavorite = 0 WHERE playlistId = ? AND isFavorite = 1");
                try {
                    conn10.e(1, this.argument);
                    conn10.R();
                    return Integer.valueOf(pe1.t(database10));
                } finally {
                    conn10.close();
                }
            case 10:
                cq3 database11 = (cq3) obj;
                e83 conn11 = database11.b("SELECT COUNT(*) FROM vods WHERE playlistId = ?");
                try {
                    conn11.e(1, this.argument);
                    return Integer.valueOf(conn11.R() ? (int) conn11.getLong(0) : 0);
                } finally {
                    conn11.close();
                }
            case 11:
                cq3 database12 = (cq3) obj;
                e83 conn12 = database12.b("DELETE FROM vods WHERE playlistId = ?");
                try {
                    conn12.e(1, this.argument);
                    conn12.R();
                    return t24.a;
                } finally {
                    conn12.close();
                }
            case 12:
                cq3 database13 = (cq3) obj;
                e83 conn13 = database13.b("DELETE FROM watch_sessions WHERE playlistId = ?");
                try {
                    conn13.e(1, this.argument);
                    conn13.R();
                    return t24.a;
                } finally {
                    conn13.close();
                }
            case 13:
                cq3 database14 = (cq3) obj;
                // Here argument is a startedAt cutoff, not a playlist id. Only rows strictly
                // earlier than the cutoff are deleted; a row equal to it stays.
                e83 conn14 = database14.b("DELETE FROM watch_sessions WHERE startedAt < ?");
                try {
                    conn14.e(1, this.argument);
                    conn14.R();
                    return Integer.valueOf(pe1.t(database14));
                } finally {
                    conn14.close();
                }
            default:
                cq3 database15 = (cq3) obj;
                // argument is an inclusive lower bound on last_enqueue_time, and rows come back
                // newest first.
                e83 conn15 = database15.b("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
                try {
                    conn15.e(1, this.argument);
                    int idIndex = gf1.w(conn15, "id");
                    int stateIndex = gf1.w(conn15, "state");
                    int workerClassNameIndex = gf1.w(conn15, "worker_class_name");
                    int inputMergerClassNameIndex = gf1.w(conn15, "input_merger_class_name");
                    int inputIndex = gf1.w(conn15, "input");
                    int outputIndex = gf1.w(conn15, "output");
                    int initialDelayIndex = gf1.w(conn15, "initial_delay");
                    int intervalDurationIndex = gf1.w(conn15, "interval_duration");
                    int flexDurationIndex = gf1.w(conn15, "flex_duration");
                    int runAttemptCountIndex = gf1.w(conn15, "run_attempt_count");
                    int backoffPolicyIndex = gf1.w(conn15, "backoff_policy");
                    int backoffDelayDurationIndex = gf1.w(conn15, "backoff_delay_duration");
                    int lastEnqueueTimeIndex = gf1.w(conn15, "last_enqueue_time");
                    int minimumRetentionDurationIndex = gf1.w(conn15, "minimum_retention_duration");
                    int scheduleRequestedAtIndex = gf1.w(conn15, "schedule_requested_at");
                    int runInForegroundIndex = gf1.w(conn15, "run_in_foreground");
                    int outOfQuotaPolicyIndex = gf1.w(conn15, "out_of_quota_policy");
                    int periodCountIndex = gf1.w(conn15, "period_count");
                    int generationIndex = gf1.w(conn15, "generation");
                    int nextScheduleTimeOverrideIndex = gf1.w(conn15, "next_schedule_time_override");
                    int nextScheduleTimeOverrideGenerationIndex = gf1.w(conn15, "next_schedule_time_override_generation");
                    int stopReasonIndex = gf1.w(conn15, "stop_reason");
                    int traceTagIndex = gf1.w(conn15, "trace_tag");
                    int backoffOnSystemInterruptionsIndex = gf1.w(conn15, "backoff_on_system_interruptions");
                    int requiredNetworkTypeIndex = gf1.w(conn15, "required_network_type");
                    int requiredNetworkRequestIndex = gf1.w(conn15, "required_network_request");
                    int requiresChargingIndex = gf1.w(conn15, "requires_charging");
                    int requiresDeviceIdleIndex = gf1.w(conn15, "requires_device_idle");
                    int requiresBatteryNotLowIndex = gf1.w(conn15, "requires_battery_not_low");
                    int requiresStorageNotLowIndex = gf1.w(conn15, "requires_storage_not_low");
                    int triggerContentUpdateDelayIndex = gf1.w(conn15, "trigger_content_update_delay");
                    int triggerMaxContentDelayIndex = gf1.w(conn15, "trigger_max_content_delay");
                    int contentUriTriggersIndex = gf1.w(conn15, "content_uri_triggers");
                    ArrayList arrayList2 = new ArrayList();
                    while (conn15.R()) {
                        String id = conn15.l(idIndex);
                        // state, backoff policy, out-of-quota policy and network type are stored
                        // as integers and converted through ld4.
                        jc4 state = ld4.intToState((int) conn15.getLong(stateIndex));
                        String workerClassName = conn15.l(workerClassNameIndex);
                        String inputMergerClassName = conn15.l(inputMergerClassNameIndex);
                        byte[] blob = conn15.getBlob(inputIndex);
                        // input and output are stored as blobs and parsed back with
                        // ma0.b.fromByteArray.
                        ma0 input = ma0.b.fromByteArray(blob);
                        ma0 output = ma0.b.fromByteArray(conn15.getBlob(outputIndex));
                        long initialDelay = conn15.getLong(initialDelayIndex);
                        long intervalDuration = conn15.getLong(intervalDurationIndex);
                        long flexDuration = conn15.getLong(flexDurationIndex);
                        int runAttemptCount = (int) conn15.getLong(runAttemptCountIndex);
                        ek backoffPolicy = ld4.intToBackoffPolicy((int) conn15.getLong(backoffPolicyIndex));
                        long backoffDelayDuration = conn15.getLong(backoffDelayDurationIndex);
                        long lastEnqueueTime = conn15.getLong(lastEnqueueTimeIndex);
                        long minimumRetentionDuration = conn15.getLong(minimumRetentionDurationIndex);
                        long scheduleRequestedAt = conn15.getLong(scheduleRequestedAtIndex);
                        boolean runInForeground = ((int) conn15.getLong(runInForegroundIndex)) != 0;
                        wk2 outOfQuotaPolicy = ld4.intToOutOfQuotaPolicy((int) conn15.getLong(outOfQuotaPolicyIndex));
                        int periodCount = (int) conn15.getLong(periodCountIndex);
                        int generation = (int) conn15.getLong(generationIndex);
                        long nextScheduleTimeOverride = conn15.getLong(nextScheduleTimeOverrideIndex);
                        int nextScheduleTimeOverrideGeneration = (int) conn15.getLong(nextScheduleTimeOverrideGenerationIndex);
                        int stopReason = (int) conn15.getLong(stopReasonIndex);
                        // trace_tag may be NULL and stays null.
                        String traceTag = conn15.isNull(traceTagIndex) ? null : conn15.l(traceTagIndex);
                        Integer interruptionsValue;
                        // backoff_on_system_interruptions has three states: NULL stays null, and
                        // otherwise any nonzero value means true.
                        if (conn15.isNull(backoffOnSystemInterruptionsIndex)) {
                            interruptionsValue = null;
                        } else {
                            interruptionsValue = Integer.valueOf((int) conn15.getLong(backoffOnSystemInterruptionsIndex));
                        }
                        Boolean backoffOnSystemInterruptions = interruptionsValue == null ? null : Boolean.valueOf(interruptionsValue.intValue() != 0);
                        if2 networkType = ld4.intToNetworkType((int) conn15.getLong(requiredNetworkTypeIndex));
                        df2 networkRequest = ld4.toNetworkRequest$work_runtime(conn15.getBlob(requiredNetworkRequestIndex));
                        // Constraints are built from the requires_* flags, the two trigger delays
                        // and the trigger blob.
                        q50 constraints = new q50(networkRequest, networkType, ((int) conn15.getLong(requiresChargingIndex)) != 0, ((int) conn15.getLong(requiresDeviceIdleIndex)) != 0, ((int) conn15.getLong(requiresBatteryNotLowIndex)) != 0, ((int) conn15.getLong(requiresStorageNotLowIndex)) != 0, conn15.getLong(triggerContentUpdateDelayIndex), conn15.getLong(triggerMaxContentDelayIndex), ld4.byteArrayToSetOfTriggers(conn15.getBlob(contentUriTriggersIndex)));
                        arrayList2.add(new zc4(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                    }
                    return arrayList2;
                } finally {
                    conn15.close();
                }
        }
    }
}
