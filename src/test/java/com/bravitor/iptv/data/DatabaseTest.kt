/*
 * Opens bravitor_cache.db through appDatabase() and checks the schema version, the set of tables
 * and the migration from a version-1 file. It also checks the watch-session and staging DAOs.
 * open() keeps the most recently opened instance in db so that @After closes it. rows() runs raw
 * SQL on a fresh instance and returns each row as a "|"-joined string.
 */
package com.bravitor.iptv.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.bravitor.iptv.AppRunner
import com.bravitor.iptv.data.db.BraviTorDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import unnamed.OpenHelperDelegate
import unnamed.WatchSession

/** bravitor_cache.db built the way BraviTorApp builds it. */
@RunWith(AppRunner::class)
class DatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private var db: BraviTorDatabase? = null

    /**
     * Each call builds a new instance, and only the latest is kept for close().
     */
    private fun open(): BraviTorDatabase =
        appDatabase(context).also { db = it }

    @After
    fun close() {
        db?.close()
    }

    private fun rows(sql: String): List<String> =
        open().openHelper.readableDatabase.query(sql).use { c ->
            (0 until c.count).map { c.moveToPosition(it); (0 until c.columnCount).joinToString("|") { i -> c.getString(i) ?: "null" } }
        }

    @Test
    fun newDatabaseOpensAtVersion5WithEveryTable() {
        // Accessing writableDatabase makes Room open and create the file, which reports version 5.
        assertEquals(5, open().openHelper.writableDatabase.version)
        val tables = rows("SELECT name FROM sqlite_master WHERE type = 'table' AND name IN (" +
            OpenHelperDelegate.TABLES.joinToString { "'$it'" } + ")")
        // Counts which names from OpenHelperDelegate.TABLES exist as tables in sqlite_master; 16
        // are expected.
        assertEquals(16, tables.size)
    }

    /** A version-1 file migrates through 2, 3, 4 and 5 and keeps its rows. */
    @Test
    fun version1DatabaseMigratesKeepingRows() {
        // Creates the file at the path Room opens, before any Room instance touches it.
        val file = context.getDatabasePath("bravitor_cache.db").apply { parentFile?.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { v1 ->
            OpenHelperDelegate.V1.forEach(v1::execSQL)
            v1.execSQL("INSERT INTO playlists VALUES (1, 'Home', 'XTREAM', 'http://127.0.0.1', 'u', 'p', '', '', 1, 10, 20, NULL, 'Active', 1, 0, 0)")
            v1.execSQL("INSERT INTO channels VALUES ('c1', 1, 'k1', 'News', 'One', 1, 'http://127.0.0.1/1.ts', '1', 'one.tv', '', 0)")
            v1.execSQL("INSERT INTO epg_programs (playlistId, channelEpgId, title, description, startMs, endMs) VALUES (1, 'one.tv', 'Show', '', 100, 200)")
            v1.version = 1
        }
        // This first rows() call opens the file through Room, which runs the migrations; the
        // playlist row survives.
        assertEquals(listOf("1|Home|1"), rows("SELECT id, name, isActive FROM playlists"))
        // The guide id inserted in the version-1 row is read back from column epgChannelId.
        assertEquals(listOf("c1|One|one.tv"), rows("SELECT id, name, epgChannelId FROM channels"))
        // Existing guide programmes get sourceId 0 after migration.
        assertEquals(listOf("Show|0"), rows("SELECT title, sourceId FROM epg_programs"))
        assertEquals(5, open().openHelper.writableDatabase.version)
        // Querying the four newer tables throws if any of them is missing, so no assertion is
        // needed.
        rows("SELECT * FROM category_prefs, epg_sources, watch_sessions, channel_staging")
    }

    /** Watch-session spans: one type in one playlist from a start time on; pruning drops older rows. */
    @Test
    fun watchSessionSpansAndPrune() = runBlocking {
        val dao = open().watchSessionDao()
        // Fields in order: id 0, type, item, playlist, start time in ms, duration in ms.
        dao.insert(WatchSession(0, "LIVE", "c1", 1, 1_000, 60_000))
        dao.insert(WatchSession(0, "LIVE", "c2", 1, 5_000, 30_000))
        dao.insert(WatchSession(0, "VOD", "v1", 1, 6_000, 90_000))
        dao.insert(WatchSession(0, "LIVE", "c3", 2, 7_000, 10_000))
        // From start time 5000, only c2 qualifies: c1 started at 1000, v1 is VOD and c3 belongs to
        // playlist 2.
        assertEquals(listOf("c2:5000:30000"), dao.getSpans(1, "LIVE", 5_000).map { "${it.itemId}:${it.startedAt}:${it.durationMs}" })
        // Only c1 (started at 1000) is older than 5000, so one row is deleted; c2 at exactly 5000
        // stays.
        assertEquals(1, dao.pruneOlderThan(5_000))
        assertEquals(listOf("c2"), dao.getSpans(1, "LIVE", 0).map { it.itemId })
    }

    /** Staging copy-in: a playlist's staged channels replace its rows; other playlists' stay staged. */
    @Test
    fun stagedChannelsCopyIn() = runBlocking {
        val db = open()
        val sql = db.openHelper.writableDatabase
        sql.execSQL("INSERT INTO channels VALUES ('c1', 1, 'k1', 'News', 'Old', 1, 'u', '1', 'e', '', 0)")
        sql.execSQL("INSERT INTO channel_staging VALUES ('c1', 1, 'k1', 'News', 'New', 1, 'u', '1', 'e', '', 0)")
        sql.execSQL("INSERT INTO channel_staging VALUES ('c2', 1, 'k1', 'News', 'Two', 2, 'u', '2', 'e', '', 1)")
        sql.execSQL("INSERT INTO channel_staging VALUES ('c9', 2, 'k9', 'Other', 'Nine', 9, 'u', '9', 'e', '', 0)")
        // Copies playlist 1's staged rows: c1 is replaced by the "New" row, c2 is added and
        // playlist 2's c9 is not copied.
        db.stagingDao().copyChannels(1)
        assertEquals(listOf("c1|New", "c2|Two"), rows("SELECT id, name FROM channels ORDER BY id"))
    }
}
