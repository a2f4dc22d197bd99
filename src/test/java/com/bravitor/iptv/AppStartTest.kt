package com.bravitor.iptv

import androidx.test.core.app.ApplicationProvider
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.IptvProvider
import unnamed.PlaylistEntity
import unnamed.PlaylistType
import unnamed.backgroundRefreshRequest

/** BraviTorApp's start: the periodic background refresh, and deleting a playlist. */
@RunWith(AppRunner::class)
class AppStartTest {
    private val app: BraviTorApp = ApplicationProvider.getApplicationContext()

    /**
     * single() fails when the unique work name has no entry or more than one.
     */
    private fun refreshWork() =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork("bravitor_background_refresh").get().single()

    @Test
    fun startEnqueuesTheRefreshAndAutoRefreshOffCancelsIt() {
        val work = refreshWork()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        // 12 × 3,600,000 ms = 43,200,000 ms, a twelve-hour period.
        assertEquals(12 * 3_600_000L, work.periodicityInfo!!.repeatIntervalMillis)
        assertEquals(NetworkType.CONNECTED, work.constraints.requiredNetworkType)
        val wifiOnly = app.preferences.settings.value.copy(wifiOnlyRefresh = true)
        // Only builds the request from changed settings, without enqueuing it, to check that
        // wifi-only maps to an unmetered network.
        assertEquals(NetworkType.UNMETERED, backgroundRefreshRequest(wifiOnly).workSpec.constraints.requiredNetworkType)

        // commit writes synchronously, so the onCreate below already sees auto-refresh off.
        app.preferences.prefs.edit().putBoolean("auto_refresh_enabled", false).commit()
        app.onCreate()
        assertEquals(WorkInfo.State.CANCELLED, refreshWork().state)
    }

    @Test
    fun deletePlaylistRemovesItsRowsAndCompacts() = runBlocking {
        val playlist = PlaylistEntity(0, "Demo", PlaylistType.XTREAM, IptvProvider.start(), "demo", "demo123", "", "",
            true, 0, 0, null, null, 0, 0, 0)
        val id = app.repository.upsertPlaylist(playlist, true)
        app.repository.syncPlaylist(id, forced = false).getOrThrow()
        val db = app.database.openHelper.readableDatabase
        // The playlists table is matched on its own id, and the other tables on their playlistId
        // column.
        fun count(table: String) = db.query("SELECT COUNT(*) FROM $table WHERE ${if (table == "playlists") "id" else "playlistId"} = ?", arrayOf(id))
            .use { it.moveToFirst(); it.getInt(0) }
        assertTrue(count("channels") > 0)

        // join waits for the whole delete job, including compaction, before the counts are read.
        app.deletePlaylist(id).join()
        assertEquals(listOf(0, 0, 0), listOf("playlists", "channels", "categories").map(::count))
        // The default is true, so this passes only if the flag was explicitly stored as false.
        assertFalse(app.preferences.prefs.getBoolean("compact_pending", true))
        assertEquals(0L, app.compactor.storageSizes().second)
    }
}
