/*
 * Runs BackgroundRefreshWorker.doWork() directly through TestListenableWorkerBuilder and reads
 * each decision from the last "BraviTorSync" log line. The first test walks the reasons to stop
 * early: auto-refresh off, a recent cached timestamp (which gives retry), no playlists and no
 * active playlist. The second test adds an active Xtream playlist served by IptvProvider. It then
 * checks that channels were stored and that the run was recorded in preferences.
 */
package com.bravitor.iptv

import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker.Result
import androidx.work.testing.TestListenableWorkerBuilder
import com.bravitor.iptv.worker.BackgroundRefreshWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLog
import stubs.IptvProvider
import unnamed.PlaylistEntity
import unnamed.PlaylistType

/** BackgroundRefreshWorker: when it puts off or skips, and a run that syncs the active playlist. */
@RunWith(AppRunner::class)
class WorkerTest {
    private val app: BraviTorApp = ApplicationProvider.getApplicationContext()

    private fun runWorker(): Result =
        runBlocking { TestListenableWorkerBuilder.from(app, BackgroundRefreshWorker::class.java).build().doWork() }

    /**
     * last() throws if nothing has been logged under the tag yet.
     */
    private fun lastLog() = ShadowLog.getLogsForTag("BraviTorSync").last().msg

    private fun addPlaylist(active: Boolean) = runBlocking {
        // The value returned by upsertPlaylist is used as the row id in the second test to look up
        // the playlist.
        app.repository.upsertPlaylist(PlaylistEntity(0, "Demo", PlaylistType.XTREAM, IptvProvider.start(), "demo", "demo123",
            "", "", active, 0, 0, null, null, 0, 0, 0), active)
    }

    @Test
    fun decisionsPutOffOrSkipWithoutSyncing() {
        val prefs = app.preferences
        val settings = prefs.settings.value
        // With auto-refresh off, the worker returns success and logs a skip without syncing.
        prefs.settingsState.value = settings.copy(autoRefreshEnabled = false)
        assertEquals(Result.success(), runWorker())
        assertEquals("skipped: auto-refresh is off", lastLog())

        prefs.settingsState.value = settings
        // A cached timestamp of now makes the worker return retry, putting the run off. Setting it
        // to -1 lets the next run go on to the playlist checks.
        prefs.cachedTimestamp = SystemClock.elapsedRealtime()
        assertEquals(Result.retry(), runWorker())
        prefs.cachedTimestamp = -1L
        assertEquals(Result.success(), runWorker())
        assertEquals("skipped: no playlists", lastLog())

        addPlaylist(active = false)
        assertEquals(Result.success(), runWorker())
        assertEquals("skipped: no active playlist", lastLog())
        // Runs that were put off or skipped record no background sync result.
        assertNull(prefs.backgroundSync.value)
    }

    @Test
    fun runSyncsTheActivePlaylistAndRecordsTheResult() {
        val id = addPlaylist(active = true)
        assertEquals(Result.success(), runWorker())
        val playlist = runBlocking { app.database.playlistDao().getById(id) }!!
        assertTrue(playlist.channelCount > 0)
        val recorded = app.preferences.backgroundSync.value!!
        assertTrue(recorded.success)
        // The recorded finish time equals the value stored under "last_background_sync_at".
        assertEquals(recorded.finishedAtMs, app.preferences.prefs.getLong("last_background_sync_at", 0))
    }
}
