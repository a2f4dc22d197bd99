/*
 * Loads the app settings, the saved team list and the last background sync result from shared
 * preferences, once and in the constructor. Each is published through a read-only state flow
 * backed by a mutable one. setMyTeams is the only method here that updates a flow: it saves the
 * cleaned list first and then pushes it into the team flow. setCompactPending and getVideoFit read
 * or write single keys directly and cache nothing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Reads settings, the team list and the last background sync from "bravitor_prefs" once. It then
 * exposes each as a state flow.
 */
public final class AppPreferences {
    public final SharedPreferences prefs;
    public final MutableStateFlow<AppSettings> settingsState;
    public final StateFlow<AppSettings> settings;
    public final MutableStateFlow myTeamsState;
    public final StateFlow<List<String>> myTeams;
    public volatile long cachedTimestamp;
    public final MutableStateFlow<BackgroundSyncResult> backgroundSyncState;
    public final StateFlow<BackgroundSyncResult> backgroundSync;

    /**
     * Every value is read once here; the flows hold these snapshots and do not reread the
     * preferences.
     */
    public AppPreferences(Context braviTorApp) {
        SharedPreferences sharedPreferences = braviTorApp.getApplicationContext().getSharedPreferences("bravitor_prefs", 0);
        this.prefs = sharedPreferences;
        // The live_tv_classic_preview key is removed whenever it exists, so it is gone after any
        // construction. apply queues the write and does not wait for it.
        if (sharedPreferences.contains("live_tv_classic_preview")) {
            sharedPreferences.edit().remove("live_tv_classic_preview").apply();
        }
        // Missing keys fall back to these defaults: auto refresh on, every 12 hours, any network,
        // a 10-minute startup grace, no guide offset, 2 days of guide ahead, and a 12-hour clock.
        boolean autoRefreshEnabled = sharedPreferences.getBoolean("auto_refresh_enabled", true);
        int refreshIntervalHours = sharedPreferences.getInt("refresh_interval_hours", 12);
        boolean wifiOnlyRefresh = sharedPreferences.getBoolean("wifi_only_refresh", false);
        int quietPeriodMinutes = sharedPreferences.getInt("startup_grace_minutes", 10);
        int epgOffsetMinutes = sharedPreferences.getInt("epg_offset_minutes", 0);
        int epgDaysAhead = sharedPreferences.getInt("epg_days_ahead", 2);
        boolean use24HourClock = sharedPreferences.getBoolean("use_24_hour_clock", false);
        String userAgent = LifecycleBase.normalize(sharedPreferences.getString("default_user_agent", null));
        boolean openLastChannelOnStart = sharedPreferences.getBoolean("open_last_channel_on_start", false);
        boolean offerBackupStreams = sharedPreferences.getBoolean("offer_backup_streams", true);
        boolean upDownChangesChannel = sharedPreferences.getBoolean("up_down_changes_channel", true);
        boolean invertChannelDirection = sharedPreferences.getBoolean("invert_channel_direction", false);
        String parentalPin = sharedPreferences.getString("parental_pin", "");
        // A stored null PIN becomes the empty string, so AppSettings never receives a null PIN.
        MutableStateFlow settingsFlow = StateFlowKt.MutableStateFlow(new AppSettings(autoRefreshEnabled, refreshIntervalHours, wifiOnlyRefresh, quietPeriodMinutes, epgOffsetMinutes, epgDaysAhead, use24HourClock, userAgent, openLastChannelOnStart, offerBackupStreams, upDownChangesChannel, invertChannelDirection, parentalPin == null ? "" : parentalPin));
        this.settingsState = settingsFlow;
        this.settings = FlowKt.asStateFlow(settingsFlow);
        String teamsText = sharedPreferences.getString("my_teams", "");
        // Teams are stored one per line. For example, " A \n\nB" splits into " A ", "" and "B",
        // which trimming and the non-empty filter reduce to A and B.
        Iterable<String> teamLines = StringsKt.split(teamsText == null ? "" : teamsText, new char[]{'\n'}, false, 0);
        ArrayList trimmedTeams = new ArrayList(CollectionsKt.collectionSizeOrDefault(teamLines, 10));
        for (String line : teamLines) {
            trimmedTeams.add(StringsKt.trim(line).toString());
        }
        ArrayList teams = new ArrayList();
        for (Object team : trimmedTeams) {
            if (((String) team).length() > 0) {
                teams.add(team);
            }
        }
        MutableStateFlow teamsFlow = StateFlowKt.MutableStateFlow(teams);
        this.myTeamsState = teamsFlow;
        this.myTeams = FlowKt.asStateFlow(teamsFlow);
        this.cachedTimestamp = -1L;
        SharedPreferences sharedPreferences2 = this.prefs;
        long lastSyncAt = sharedPreferences2.getLong("last_background_sync_at", 0L);
        // A timestamp of 0 or below, including a missing key, means no sync is known, and the flow
        // starts at null. The ok flag defaults to true.
        MutableStateFlow syncFlow = StateFlowKt.MutableStateFlow(lastSyncAt > 0 ? new BackgroundSyncResult(lastSyncAt, sharedPreferences2.getBoolean("last_background_sync_ok", true)) : null);
        this.backgroundSyncState = syncFlow;
        this.backgroundSync = FlowKt.asStateFlow(syncFlow);
    }

    public final void setCompactPending(boolean pending) {
        this.prefs.edit().putBoolean("compact_pending", pending).apply();
    }

    /**
     * Runs before the playlist's rows are deleted: compaction is marked pending first, so it
     * resumes at the next start when the process ends before it has run.
     */
    public final void onPlaylistDeleted(long playlistId) {
        setCompactPending(true);
    }

    /**
     * Newlines inside a name become spaces before trimming, so each name stays on one line and the
     * constructor's split reads the same list back. For example, [" Lions\nFC ", "  "] saves only
     * "Lions FC".
     */
    public final void setMyTeams(ArrayList teams) {
        ArrayList cleaned = new ArrayList(CollectionsKt.collectionSizeOrDefault(teams, 10));
        for (Object team : teams) {
            String name = (String) team;
            // A null element throws NullPointerException here, before anything is saved.
            name.getClass();
            cleaned.add(StringsKt.trim(name.replace('\n', ' ')).toString());
        }
        ArrayList nonBlank = new ArrayList();
        Iterator it = cleaned.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((String) next).length() > 0) {
                nonBlank.add(next);
            }
        }
        List teamList = CollectionsKt.toList(nonBlank);
        // The list is joined with newlines, with no prefix or suffix and a limit of -1, so nothing
        // is truncated. The flow is updated only after the write is queued.
        this.prefs.edit().putString("my_teams", CollectionsKt.joinToString(teamList, "\n", "", "", -1, "...", null)).apply();
        this.myTeamsState.setValue(teamList);
    }

    public final VideoFitMode getVideoFit(boolean live) {
        // Live and film playback keep separate fit keys.
        String storedKey = this.prefs.getString(live ? "video_fit_live" : "video_fit_films", null);
        VideoFitMode.COMPANION.getClass();
        VideoFitMode found = null;
        Iterator it = VideoFitMode.ENTRIES.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((VideoFitMode) next).key.equals(storedKey)) {
                found = (VideoFitMode) next;
                break;
            }
        }
        VideoFitMode fitMode = found;
        // A missing key, or one that matches no mode's key, falls back to FIT.
        return fitMode == null ? VideoFitMode.FIT : fitMode;
    }
}
