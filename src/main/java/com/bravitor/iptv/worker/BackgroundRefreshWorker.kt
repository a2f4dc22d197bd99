/*
 * Runs the periodic background refresh under WorkManager. First it picks one reason to skip or
 * postpone: auto-refresh is off, the app was opened recently, a stream is playing, or there is no
 * active playlist. Postponing returns retry, and skipping returns success. Otherwise it syncs each
 * active playlist in turn, checking playback again before each one. It saves the outcome to
 * preferences and a shared state value, and asks for a retry if any sync failed.
 */
package com.bravitor.iptv.worker

import android.content.Context
import android.os.SystemClock
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.bravitor.iptv.BraviTorApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.BackgroundSyncResult
import unnamed.PlaybackHolder
import unnamed.RefreshDecision

class BackgroundRefreshWorker(
    context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {
    override suspend fun doWork(): Result {
        // Application.onCreate runs before any worker in the process, so the lateinit fields on
        // the app are already set here.
        val app = applicationContext as BraviTorApp
        val preferences = app.preferences
        val settings = preferences.settings.value
        val manager = app.repository
        val playlists = manager.database.playlistDao().getAll()
        var anyFailed = false

        // Postpone when the app was brought to the foreground only a short while ago.
        val lastOpenedAt = preferences.cachedTimestamp
        val now = SystemClock.elapsedRealtime()
        val quietMinutes = preferences.settingsState.value.quietPeriodMinutes
        // -1 means no open time is stored. With a 10-minute quiet period the window is 600000 ms,
        // so an open 300000 ms ago postpones the run. The stored time is compared with
        // elapsedRealtime, so it must come from the same clock.
        val openedRecently = lastOpenedAt != -1L && now - lastOpenedAt < quietMinutes * 60000L

        val currentPlayer = PlaybackHolder.player?.get()
        val streamPlaying = if (currentPlayer != null) {
            // isPlaying is read on the main thread, where the player is used.
            withContext(Dispatchers.Main.immediate) { currentPlayer.isPlaying }
        } else {
            false
        }

        // The first matching branch wins, so a disabled auto-refresh is reported even while a
        // stream is playing.
        val activePlaylist = when {
            !settings.autoRefreshEnabled -> RefreshDecision.AutoRefreshOff
            openedRecently -> RefreshDecision.OpenedRecently
            streamPlaying -> RefreshDecision.StreamPlaying
            playlists.isEmpty() -> RefreshDecision.NoPlaylists
            else -> playlists.filter { it.isActive }.let {
                if (it.isEmpty()) RefreshDecision.NoActivePlaylist else RefreshDecision.Sync(it)
            }
        }
        // retry makes WorkManager run the job again after its backoff, while success waits for the
        // next period.
        val list = when (activePlaylist) {
            RefreshDecision.AutoRefreshOff -> {
                Log.i("BraviTorSync", "skipped: auto-refresh is off")
                return Result.success()
            }

            RefreshDecision.OpenedRecently -> {
                Log.i(
                    "BraviTorSync",
                    "put off: TiviSurfer was opened less than ${settings.quietPeriodMinutes} min ago (attempt ${this.runAttemptCount})"
                )
                return Result.retry()
            }

            RefreshDecision.StreamPlaying -> {
                Log.i("BraviTorSync", "put off: a stream is playing (attempt ${this.runAttemptCount})")
                return Result.retry()
            }

            RefreshDecision.NoPlaylists -> {
                Log.i("BraviTorSync", "skipped: no playlists")
                return Result.success()
            }

            RefreshDecision.NoActivePlaylist -> {
                Log.i("BraviTorSync", "skipped: no active playlist")
                return Result.success()
            }

            is RefreshDecision.Sync -> activePlaylist.playlists
        }
        Log.i(
            "BraviTorSync",
            "syncing the active playlist (${list.size} of ${playlists.size}, attempt ${this.runAttemptCount})"
        )
        val currentTimeMillis = System.currentTimeMillis()
        for (playlist in list) {
            // Stop as soon as playback starts, so the sync doesn't compete with the stream.
            val player = PlaybackHolder.player?.get()
            val playing = if (player != null) {
                withContext(Dispatchers.Main.immediate) { player.isPlaying }
            } else {
                false
            }
            if (playing) {
                Log.i("BraviTorSync", "put off: a stream started playing")
                return Result.retry()
            }
            // Playlists sync one after another, and a failure is logged and noted without stopping
            // the rest.
            val result = manager.syncPlaylist(playlist.id, forced = true)
            if (result.isFailure) {
                Log.w(
                    "BraviTorSync",
                    "playlist ${playlist.id} failed: ${result.exceptionOrNull()?.javaClass?.simpleName}"
                )
                anyFailed = true
            }
        }
        val syncResult = BackgroundSyncResult(System.currentTimeMillis(), !anyFailed)
        // apply writes in the background, and the stored values last across restarts, while the
        // state value updates any current observers.
        preferences.prefs.edit()
            .putLong("last_background_sync_at", syncResult.finishedAtMs)
            .putBoolean("last_background_sync_ok", syncResult.success)
            .apply()
        preferences.backgroundSyncState.value = syncResult
        Log.i(
            "BraviTorSync",
            "done in ${System.currentTimeMillis() - currentTimeMillis} ms, ${if (anyFailed) "with failures" else "ok"}"
        )
        // A retry reruns the whole active list, so playlists that already synced are synced again.
        return if (anyFailed) Result.retry() else Result.success()
    }
}
