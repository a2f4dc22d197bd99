/*
 * Runs PlaylistGuideSync and PlaylistSyncManager against the IptvProvider server on the test
 * database, with the sync spool under the cache directory. The tests cover the own guide replacing
 * staged rows and pruning old programmes, an extra guide source filling channels until the own
 * guide covers them, and an M3U playlist without any guide failing. guide() lists the epg_programs
 * rows as channel|source|title, where source 0 marks the playlist's own guide.
 */
package com.bravitor.iptv.guide

import com.bravitor.iptv.data.appDatabase
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.bravitor.iptv.AppRunner
import com.bravitor.iptv.data.db.BraviTorDatabase
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.IptvProvider
import unnamed.AppPreferences
import unnamed.GuideProgramEntity
import unnamed.PlaylistEntity
import unnamed.PlaylistGuideSync
import unnamed.PlaylistSyncManager

/** The TV guide refresh of a playlist against the stand-in provider: own guide, extra sources, pruning. */
@RunWith(AppRunner::class)
class GuideSyncTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db: BraviTorDatabase = appDatabase(context)
    private val manager = PlaylistSyncManager(db, AppPreferences(context), File(context.cacheDir, "sync-spool"))
    private val base = IptvProvider.start()

    @After
    fun close() = db.close()

    private fun playlist(type: String, url: String): Long = runBlocking {
        // The playlist is saved with an empty guide URL and the demo login; the returned id is
        // used throughout.
        manager.upsertPlaylist(PlaylistEntity(0, "Home", type, url, "demo", "demo123", "", "", false, 0, 0, null, "", 0, 0, 0), false)
    }

    private fun guide(): List<String> = db.openHelper.readableDatabase
        .query("SELECT channelEpgId, sourceId, title FROM epg_programs ORDER BY channelEpgId, startMs").use { c ->
            generateSequence { if (c.moveToNext()) "${c.getString(0)}|${c.getLong(1)}|${c.getString(2)}" else null }.toList()
        }

    /** The staged XMLTV rows replace the playlist's own guide; programmes ended 6 h ago go. */
    @Test
    fun guideSyncSwapsInXmltvPhpAndPrunes() = runBlocking {
        val id = playlist("XTREAM", base)
        val now = System.currentTimeMillis()
        // "Old" ended 7 hours ago and must be pruned; "Stale" is a current own-guide row that the
        // staged rows must replace.
        db.epgProgramDao().insertAll(listOf(
            GuideProgramEntity(0, id, "harbor.news", "Old", "", now - 9 * 3600000L, now - 7 * 3600000L, 0),
            GuideProgramEntity(0, id, "harbor.news", "Stale", "", now, now + 3600000L, 0)))

        // invoke runs in runBlocking's scope and returns a Result holding the number of programmes
        // imported.
        assertEquals(14, PlaylistGuideSync(manager, id).invoke(this).getOrThrow())

        val rows = guide()
        assertEquals(14, rows.size)
        assertTrue(rows.toString(), "harbor.news|0|Headlines" in rows)
        // The manager's sync status carries the count in its message.
        assertEquals("TV Guide updated: 14 programs", manager.syncStatus.value.message)
        assertTrue(db.playlistDao().getById(id)!!.lastEpgSyncedAtMs > 0)
    }

    /** An extra source fills what the playlist's own guide leaves; the own guide then takes it over. */
    @Test
    fun extraSourceImportsUnderItsIdUntilOwnGuideCoversIt() = runBlocking {
        val id = playlist("XTREAM", base)
        // The channels are synced first, so the extra source has playlist channels to match
        // against.
        manager.syncPlaylist(id, false).getOrThrow()
        // The URL has surrounding spaces, yet the source still imports without an error, as the
        // next assertion shows.
        manager.addGuideSource(id, " $base/guide.xml ")
        val source = db.epgSourceDao().getForPlaylist(id).single()
        // 5 channels and 14 programmes from guide.xml, with lastError left null.
        assertEquals(listOf(null, 5, 14), listOf(source.lastError, source.channelCount, source.programmeCount))
        // Before the own guide is fetched, every row belongs to the extra source.
        assertTrue(guide().all { it.contains("|${source.id}|") })

        PlaylistGuideSync(manager, id).invoke(this).getOrThrow()
        // Once the own guide is fetched, every row is source 0, so the own guide took over the
        // channels the extra source had filled.
        assertTrue(guide().all { it.contains("|0|") })
    }

    @Test
    fun m3uWithoutGuideUrlOrExtraSourcesFails() = runBlocking {
        val id = playlist("M3U", "$base/playlist.m3u")
        val result = PlaylistGuideSync(manager, id).invoke(this)
        // Without a guide URL or an extra source the Result fails with this message.
        assertEquals("No guide (EPG) URL for this playlist", result.exceptionOrNull()?.message)
        // The failed run still records this playlist in the sync status.
        assertEquals(id, manager.syncStatus.value.playlistId)
    }
}
