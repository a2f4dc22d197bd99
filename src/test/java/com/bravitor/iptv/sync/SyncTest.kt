/*
 * Runs PlaylistSyncManager over the app's database against a local IptvProvider server, and checks
 * results by counting each playlist's rows with raw SQL. Each test creates its playlist through
 * the manager's upsert, syncs it, and compares counts of categories, channels, vods, series and
 * guide programmes. stubData points the server at an edited copy of its data through the
 * stubs.data system property. close() clears that property and closes the database after every
 * test. One test calls PlaylistParser directly on an inline playlist.
 */
package com.bravitor.iptv.sync

import com.bravitor.iptv.data.appDatabase
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.bravitor.iptv.AppRunner
import com.bravitor.iptv.data.db.BraviTorDatabase
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files
import java.nio.file.Path
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.IptvProvider
import unnamed.AppPreferences
import unnamed.ItemEntity
import unnamed.PlaylistEntity
import unnamed.PlaylistParser
import unnamed.PlaylistSyncManager
import unnamed.VodEntry

/** Playlist sync against the stand-in provider, through PlaylistSyncManager as BraviTorApp makes it. */
@RunWith(AppRunner::class)
class SyncTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db: BraviTorDatabase = appDatabase(context)
    /**
     * The manager gets the same database the counts read, plus a spool directory under the cache
     * dir.
     */
    private val manager = PlaylistSyncManager(db, AppPreferences(context), File(context.cacheDir, "sync-spool"))
    /**
     * The base URL serves as the Xtream server and as the prefix for playlist.m3u and guide.xml.
     */
    private val base = IptvProvider.start()

    @After
    fun close() {
        System.clearProperty("stubs.data")
        db.close()
    }

    /**
     * Inserts an inactive playlist named Home with id 0 and returns the id the upsert gives back;
     * every count then filters by that id.
     */
    private fun playlist(type: String, url: String, user: String = "", pass: String = ""): Long = runBlocking {
        manager.upsertPlaylist(PlaylistEntity(0, "Home", type, url, user, pass, "", "", false, 0, 0, null, "", 0, 0, 0), false)
    }

    /**
     * The playlist id is bound as a parameter, but the table name is spliced into the SQL, so only
     * the fixed names used here reach it; COUNT(*) always yields one row.
     */
    private fun count(table: String, playlistId: Long): Int =
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table WHERE playlistId = ?", arrayOf(playlistId)).use {
            it.moveToFirst(); it.getInt(0)
        }

    /** The stand-in serves a copy of stubs/data that [change] edits (close() puts the shipped data back). */
    private fun stubData(change: (Path) -> Unit) {
        // stubs/data is resolved from the working directory; listFiles() returns null if it is
        // missing, and !! then fails the test.
        val data = Files.createTempDirectory("stubs")
        File("stubs/data").listFiles()!!.forEach { it.copyTo(data.resolve(it.name).toFile()) }
        change(data)
        // The property is set only after change has edited the copy.
        System.setProperty("stubs.data", data.toString())
    }

    /**
     * The counts come back in this order: categories, channels, vods, series, epg_programs.
     */
    private fun counts(id: Long) = listOf("categories", "channels", "vods", "series", "epg_programs").map { count(it, id) }

    @Test
    fun xtreamSyncFillsCatalogueAndGuide() = runBlocking {
        val id = playlist("XTREAM", base, "demo", "demo123")
        manager.syncPlaylist(id, true).getOrThrow()
        // The demo account, synced with the second argument true, gives 7 categories, 6 channels,
        // 4 films, 2 series and 14 programmes.
        assertEquals(listOf(7, 6, 4, 2, 14), counts(id))
        val row = db.playlistDao().getById(id)!!
        assertEquals("Active", row.accountStatus)
        assertEquals("Synced Home", manager.syncStatus.value.message)
    }

    @Test
    fun m3uSyncFillsChannelsFilmsAndGuide() = runBlocking {
        val id = playlist("M3U", "$base/playlist.m3u")
        manager.syncPlaylist(id, true).getOrThrow()
        // The M3U holds the same 7 categories and 6 channels, but 11 films and no series; the
        // guide URL recorded on the row is the server's guide.xml.
        assertEquals(listOf(7, 6, 11, 0, 14), counts(id))
        assertEquals("$base/guide.xml", db.playlistDao().getById(id)!!.epgUrl)
    }

    /** Without the provider's own guide, an extra guide source fills the channels it matches. */
    @Test
    fun extraGuideSourceFillsTheGuide() = runBlocking {
        val id = playlist("XTREAM", base, "demo", "demo123")
        // This sync passes false; the guide programmes and the source's channel count of 5 come
        // only from the added source.
        manager.syncPlaylist(id, false).getOrThrow()
        manager.addGuideSource(id, "$base/guide.xml")
        assertEquals(14, count("epg_programs", id))
        assertEquals(5, db.epgSourceDao().getForPlaylist(id).single().channelCount)
    }

    /** The provider's refusals and an empty list give the app's own messages; the old list stays. */
    @Test
    fun providerErrorsGiveTheAppsMessages() = runBlocking {
        // Each call makes a fresh playlist, ignores the Result and returns the status error; that
        // error may be null, and !! fails the test then.
        fun error(user: String, pass: String) = runBlocking {
            val id = playlist("XTREAM", base, user, pass)
            manager.syncPlaylist(id, false)
            manager.syncStatus.value.error
        }
        assertTrue(error("demo", "nope")!!.startsWith("Your provider refused the login."))
        assertTrue(error("old", "old123")!!.startsWith("Your subscription has expired."))
        assertEquals("Your provider has turned this account off.", error("off", "off123"))

        val id = playlist("XTREAM", base, "demo", "demo123")
        manager.syncPlaylist(id, false).getOrThrow()
        // The live list is rewritten with only its header line, so the next sync gets no channels.
        stubData { it.resolve("live.txt").toFile().writeText("stream_id | num | name | category_id | epg_channel_id | colour\n") }
        assertTrue(manager.syncPlaylist(id, false).isFailure)
        assertEquals("Your provider sent an empty live channel list. Kept the one you had.", manager.syncStatus.value.error)
        // The 6 channels from the first sync are still there after the failed one.
        assertEquals(6, count("channels", id))
    }

    /** A user name with a space and a password with a '#' reach the streams as they reach the API. */
    @Test
    fun streamUrlsCarryCredentialsThatNeedEncoding() = runBlocking {
        // The appended account has a user name with a space and a password with '#'.
        stubData { it.resolve("accounts.txt").toFile().appendText("tv fan | pass#1 | Active | 365 | 2\n") }
        val id = playlist("XTREAM", base, "tv fan", "pass#1")
        manager.syncPlaylist(id, false).getOrThrow()
        val url = db.openHelper.readableDatabase.query("SELECT streamUrl FROM channels WHERE playlistId = ?", arrayOf(id)).use {
            it.moveToFirst(); it.getString(0)
        }
        // A 200 from the stored stream URL shows the server accepted the credentials as written
        // into it.
        val connection = URL(url).openConnection() as HttpURLConnection
        assertEquals(200, connection.responseCode)
        connection.disconnect()
    }

    /** A comma inside a quoted attribute isn't where the name starts; a film URL without an extension is an mp4. */
    @Test
    fun m3uNamesFollowTheAttributes() = runBlocking {
        val live = ArrayList<ItemEntity>()
        val films = ArrayList<VodEntry>()
        val m3u = "#EXTM3U\n#EXTINF:-1 group-title=\"News, World\",Harbor News\nhttp://tv.example.com/live/1.ts\n" +
            "#EXTINF:-1 group-title=\"Films\",The Long Chase\nhttp://tv.example.com/movie/u/p/201\n"
        // Rows go to the two callbacks, live entries to the first and films to the second, all
        // under playlist id 1.
        PlaylistParser.parsePlaylist(m3u.byteInputStream(), 1, { live += it }, { films += it })
        assertEquals("Harbor News", live.single().name)
        assertEquals("mp4", films.single().containerExtension)
    }

    @Test
    fun deletingAPlaylistRemovesItsRows() = runBlocking {
        val id = playlist("XTREAM", base, "demo", "demo123")
        manager.syncPlaylist(id, true).getOrThrow()
        manager.addGuideSource(id, "$base/guide.xml")
        manager.deletePlaylist(id) {}
        // Deleting clears every counted table, the guide sources and the playlist row itself.
        assertEquals(listOf(0, 0, 0, 0, 0), counts(id))
        assertEquals(0, count("epg_sources", id))
        assertEquals(null, db.playlistDao().getById(id))
    }
}
