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

    public AppPreferences(Context braviTorApp) {
        SharedPreferences sharedPreferences = braviTorApp.getApplicationContext().getSharedPreferences("bravitor_prefs", 0);
        this.prefs = sharedPreferences;
        // Removes a retired key at start-up. apply writes it asynchronously.
        if (sharedPreferences.contains("live_tv_classic_preview")) {
            sharedPreferences.edit().remove("live_tv_classic_preview").apply();
        }
        // Defaults when a key is absent: auto refresh on, a 12-hour interval, 10 grace minutes and
        // 2 EPG days ahead.
        boolean z = sharedPreferences.getBoolean("auto_refresh_enabled", true);
        int i = sharedPreferences.getInt("refresh_interval_hours", 12);
        boolean z2 = sharedPreferences.getBoolean("wifi_only_refresh", false);
        int i2 = sharedPreferences.getInt("startup_grace_minutes", 10);
        int i3 = sharedPreferences.getInt("epg_offset_minutes", 0);
        int i4 = sharedPreferences.getInt("epg_days_ahead", 2);
        boolean z3 = sharedPreferences.getBoolean("use_24_hour_clock", false);
        String Q = LifecycleBase.normalize(sharedPreferences.getString("default_user_agent", null));
        boolean z4 = sharedPreferences.getBoolean("open_last_channel_on_start", false);
        boolean z5 = sharedPreferences.getBoolean("offer_backup_streams", true);
        boolean z6 = sharedPreferences.getBoolean("up_down_changes_channel", true);
        boolean z7 = sharedPreferences.getBoolean("invert_channel_direction", false);
        // The null guard keeps the PIN non-null. An empty PIN passes through unchanged.
        String string = sharedPreferences.getString("parental_pin", "");
        MutableStateFlow e = StateFlowKt.MutableStateFlow(new AppSettings(z, i, z2, i2, i3, i4, z3, Q, z4, z5, z6, z7, string == null ? "" : string));
        this.settingsState = e;
        this.settings = FlowKt.asStateFlow(e);
        String string2 = sharedPreferences.getString("my_teams", "");
        // Teams are stored as one newline-separated string. Entries are trimmed and blanks
        // dropped, so "a\n\n b " loads as [a, b].
        Iterable<String> n0 = StringsKt.split(string2 == null ? "" : string2, new char[]{'\n'}, false, 0);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(n0, 10));
        for (String str : n0) {
            arrayList.add(StringsKt.trim(str).toString());
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (((String) obj).length() > 0) {
                arrayList2.add(obj);
            }
        }
        MutableStateFlow e2 = StateFlowKt.MutableStateFlow(arrayList2);
        this.myTeamsState = e2;
        this.myTeams = FlowKt.asStateFlow(e2);
        this.cachedTimestamp = -1L;
        SharedPreferences sharedPreferences2 = this.prefs;
        long j = sharedPreferences2.getLong("last_background_sync_at", 0L);
        // A stored time of 0 or less means no sync yet, so the flow starts at null. The ok flag
        // defaults to true.
        MutableStateFlow e3 = StateFlowKt.MutableStateFlow(j > 0 ? new BackgroundSyncResult(j, sharedPreferences2.getBoolean("last_background_sync_ok", true)) : null);
        this.backgroundSyncState = e3;
        this.backgroundSync = FlowKt.asStateFlow(e3);
    }

    public final void setCompactPending(boolean z) {
        this.prefs.edit().putBoolean("compact_pending", z).apply();
    }

    /**
     * Runs before the playlist's rows are deleted: compaction is marked pending first, so it
     * resumes at the next start when the process ends before it has run.
     */
    public final void onPlaylistDeleted(long playlistId) {
        setCompactPending(true);
    }

    /**
     * Newlines inside a name become spaces so one entry cannot split into two on reload. Names are
     * trimmed, blanks are dropped and duplicates are kept.
     */
    public final void setMyTeams(ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Object obj : arrayList) {
            String str = (String) obj;
            // A null element throws here.
            str.getClass();
            arrayList2.add(StringsKt.trim(str.replace('\n', ' ')).toString());
        }
        ArrayList arrayList3 = new ArrayList();
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((String) next).length() > 0) {
                arrayList3.add(next);
            }
        }
        List l0 = CollectionsKt.toList(arrayList3);
        this.prefs.edit().putString("my_teams", CollectionsKt.joinToString(l0, "\n", "", "", -1, "...", null)).apply();
        // The flow updates at once, while apply persists asynchronously.
        this.myTeamsState.setValue(l0);
    }

    /**
     * Live and films use separate keys. A missing or unknown key falls back to FIT.
     */
    public final VideoFitMode getVideoFit(boolean z) {
        String string = this.prefs.getString(z ? "video_fit_live" : "video_fit_films", null);
        VideoFitMode.COMPANION.getClass();
        VideoFitMode v54Var = null;
        Iterator it = VideoFitMode.ENTRIES.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((VideoFitMode) next).key.equals(string)) {
                v54Var = (VideoFitMode) next;
                break;
            }
        }
        VideoFitMode v54Var2 = v54Var;
        return v54Var2 == null ? VideoFitMode.FIT : v54Var2;
    }
}
